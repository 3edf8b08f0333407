/*
 * Escapes text for a JSON string literal: quote, backslash and control characters, and with
 * htmlSafe also the characters that HTML treats specially.
 */
package com.google.gson;

final class Escaper {
  private final boolean htmlSafe;

  Escaper(boolean htmlSafe) {
    this.htmlSafe = htmlSafe;
  }

  /** The text escaped, without the surrounding quotes. */
  String escapeJsonString(String text) {
    StringBuilder out = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '"': out.append("\\\""); break;
        case '\\': out.append("\\\\"); break;
        case '\n': out.append("\\n"); break;
        case '\r': out.append("\\r"); break;
        case '\t': out.append("\\t"); break;
        case '\b': out.append("\\b"); break;
        case '\f': out.append("\\f"); break;
        default:
          if (c < 0x20 || (htmlSafe && "<>&='".indexOf(c) >= 0)) {
            out.append(String.format("\\u%04x", (int) c));
          } else {
            out.append(c);
          }
      }
    }
    return out.toString();
  }
}
