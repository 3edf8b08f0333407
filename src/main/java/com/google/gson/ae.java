/*
 * Walks a JSON tree and reports it to a u visitor in document order. Null object members are
 * left out unless serializeNulls; null array members are always kept.
 */
package com.google.gson;

import java.io.IOException;
import java.util.Map;

final class ae {
  private final u visitor;
  private final boolean serializeNulls;

  ae(u visitor, boolean serializeNulls) {
    this.visitor = visitor;
    this.serializeNulls = serializeNulls;
  }

  void a(JsonElement element) throws IOException {
    if (element instanceof JsonNull) {
      visitor.a();
    } else if (element instanceof JsonPrimitive) {
      visitor.a((JsonPrimitive) element);
    } else if (element instanceof JsonArray) {
      a((JsonArray) element);
    } else {
      a((JsonObject) element);
    }
  }

  private void a(JsonArray array) throws IOException {
    visitor.b();
    boolean first = true;
    for (JsonElement child : array) {
      if (child instanceof JsonNull) {
        visitor.c(first);
        visitor.a();
      } else if (child instanceof JsonPrimitive) {
        visitor.a((JsonPrimitive) child, first);
      } else if (child instanceof JsonArray) {
        visitor.a(first);
        a((JsonArray) child);
      } else {
        visitor.b(first);
        a((JsonObject) child);
      }
      first = false;
    }
    visitor.c();
  }

  private void a(JsonObject object) throws IOException {
    visitor.d();
    boolean first = true;
    for (Map.Entry<String, JsonElement> member : object.entrySet()) {
      String name = member.getKey();
      JsonElement child = member.getValue();
      if (child instanceof JsonNull) {
        if (!serializeNulls) {
          continue;
        }
        visitor.c(name, first);
        visitor.a();
      } else if (child instanceof JsonPrimitive) {
        visitor.a(name, (JsonPrimitive) child, first);
      } else if (child instanceof JsonArray) {
        visitor.a(name, first);
        a((JsonArray) child);
      } else {
        visitor.b(name, first);
        a((JsonObject) child);
      }
      first = false;
    }
    visitor.e();
  }
}
