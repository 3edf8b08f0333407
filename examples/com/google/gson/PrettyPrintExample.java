/*
 * Example for the README: builds a small JSON tree and prints what ab makes of it, with and
 * without serializeNulls. It sits in ab's package because ab is package-private.
 */
package com.google.gson;

public class PrettyPrintExample {
  public static void main(String[] args) throws Exception {
    JsonObject inner = new JsonObject();
    inner.add("city", new JsonPrimitive("Pune"));
    inner.add("open", new JsonPrimitive(true));
    JsonArray chapters = new JsonArray();
    chapters.add(new JsonPrimitive(1));
    chapters.add(new JsonPrimitive(2));
    chapters.add(JsonNull.INSTANCE);
    JsonObject book = new JsonObject();
    book.add("title", new JsonPrimitive("A \"short\" book"));
    book.add("pages", new JsonPrimitive(13));
    book.add("subtitle", JsonNull.INSTANCE);
    book.add("chapters", chapters);
    book.add("publisher", inner);

    StringBuilder out = new StringBuilder();
    new ab().a(book, out, true);
    System.out.print("serializeNulls true:\n" + out);
    out.setLength(0);
    new ab().a(book, out, false);
    System.out.print("serializeNulls false:\n" + out);
  }
}
