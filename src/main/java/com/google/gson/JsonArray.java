/*
 * A JSON array: its members in the order they were added.
 */
package com.google.gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
  private final List<JsonElement> elements = new ArrayList<JsonElement>();

  public void add(JsonElement element) {
    elements.add(element);
  }

  @Override
  public Iterator<JsonElement> iterator() {
    return elements.iterator();
  }
}
