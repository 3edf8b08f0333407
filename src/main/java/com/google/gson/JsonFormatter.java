/*
 * Formats a JSON element tree as text.
 */
package com.google.gson;

import java.io.IOException;

interface JsonFormatter {
  void a(JsonElement element, Appendable appendable, boolean serializeNulls) throws IOException;
}
