/*
 * Walks a JSON tree and reports it to a JsonElementVisitor in document order. Null object members
 * are left out unless serializeNulls; null array members are always kept.
 */
package com.google.gson;

import java.io.IOException;
import java.util.Map;

/**
 * Walks the tree depth-first: navigate(JsonElement) is the entry point, and the private array and
 * object overloads call each other for nesting. For each container member the visitor first gets a
 * member call carrying the name and first flag, then, for a container or null, the nested
 * start/end or visitNull calls, so it can write the separator and name before the value.
 */
final class JsonTreeNavigator {
  private final JsonElementVisitor visitor;
  private final boolean serializeNulls;

  JsonTreeNavigator(JsonElementVisitor visitor, boolean serializeNulls) {
    this.visitor = visitor;
    this.serializeNulls = serializeNulls;
  }

  void navigate(JsonElement element) throws IOException {
    if (element instanceof JsonNull) {
      visitor.visitNull();
    } else if (element instanceof JsonPrimitive) {
      visitor.visitPrimitive((JsonPrimitive) element);
    } else if (element instanceof JsonArray) {
      navigate((JsonArray) element);
    } else {
      // Anything that is not null, primitive or array is cast to JsonObject here, so another
      // JsonElement subclass would throw ClassCastException.
      navigate((JsonObject) element);
    }
  }

  private void navigate(JsonArray array) throws IOException {
    visitor.startArray();
    boolean first = true;
    for (JsonElement child : array) {
      if (child instanceof JsonNull) {
        visitor.visitNullArrayMember(first);
        visitor.visitNull();
      } else if (child instanceof JsonPrimitive) {
        visitor.visitArrayMember((JsonPrimitive) child, first);
      } else if (child instanceof JsonArray) {
        visitor.visitArrayMemberArray(first);
        navigate((JsonArray) child);
      } else {
        visitor.visitArrayMemberObject(first);
        navigate((JsonObject) child);
      }
      // first is cleared only after a member is reported, so in [null, 1] the null gets true and 1
      // gets false.
      first = false;
    }
    visitor.endArray();
  }

  private void navigate(JsonObject object) throws IOException {
    visitor.startObject();
    boolean first = true;
    for (Map.Entry<String, JsonElement> member : object.entrySet()) {
      String name = member.getKey();
      JsonElement child = member.getValue();
      if (child instanceof JsonNull) {
        if (!serializeNulls) {
          // A skipped null leaves first unchanged, so in {a:null, b:1} with serializeNulls false,
          // b is reported with first true.
          continue;
        }
        visitor.visitNullObjectMember(name, first);
        visitor.visitNull();
      } else if (child instanceof JsonPrimitive) {
        visitor.visitObjectMember(name, (JsonPrimitive) child, first);
      } else if (child instanceof JsonArray) {
        visitor.visitObjectMemberArray(name, first);
        navigate((JsonArray) child);
      } else {
        visitor.visitObjectMemberObject(name, first);
        navigate((JsonObject) child);
      }
      first = false;
    }
    visitor.endObject();
  }
}
