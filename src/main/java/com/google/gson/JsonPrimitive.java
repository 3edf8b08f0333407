/*
 * A JSON string, number or boolean.
 */
package com.google.gson;

import java.io.IOException;

public final class JsonPrimitive extends JsonElement {
  private final Object value;

  public JsonPrimitive(String value) {
    this.value = value;
  }

  public JsonPrimitive(Number value) {
    this.value = value;
  }

  public JsonPrimitive(Boolean value) {
    this.value = value;
  }

  /** Writes the value as JSON text; a string becomes a quoted literal escaped by escaper. */
  void appendTo(Appendable out, Escaper escaper) throws IOException {
    if (value instanceof String) {
      out.append('"').append(escaper.escapeJsonString((String) value)).append('"');
    } else {
      out.append(value.toString());
    }
  }
}
