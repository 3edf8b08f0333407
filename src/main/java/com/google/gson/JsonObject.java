/*
 * A JSON object: named members, kept in the order they were added.
 */
package com.google.gson;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class JsonObject extends JsonElement {
  private final Map<String, JsonElement> members = new LinkedHashMap<String, JsonElement>();

  public void add(String name, JsonElement value) {
    members.put(name, value);
  }

  public Set<Map.Entry<String, JsonElement>> entrySet() {
    return members.entrySet();
  }
}
