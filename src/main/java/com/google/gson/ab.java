/*
 * Pretty-prints a JSON element tree into an Appendable, breaking lines near a fixed width. The
 * entry method builds a line buffer (JsonWriter), wraps it in an adapter (PrintFormattingVisitor)
 * that turns structural callbacks into text, and hands that adapter to JsonTreeNavigator to walk
 * the element. Indent depth lives in the buffer and rises and falls with the open and close
 * calls, so those calls must stay balanced.
 */
package com.google.gson;

import java.io.IOException;

/**
 * Writes JSON elements with formatting.
 */
final class ab implements JsonFormatter {
  /**
   * Width limit; with rightMargin subtracted, a line is broken once it would pass 76 characters.
   */
  private final int lineWidth = 80;
  /**
   * Spaces per indent level, so a new line at depth 3 starts with 6 spaces.
   */
  private final int indentationSize = 2;
  private final boolean escapeHtmlChars;
  private final int rightMargin = 4;

  ab() {
    this(true);
  }

  private ab(boolean htmlSafe) {
    this.escapeHtmlChars = htmlSafe;
  }

  ab(boolean htmlSafe, byte ignored) {
    this(htmlSafe);
  }

  @Override
  public final void a(
      JsonElement element, Appendable appendable, boolean serializeNulls) throws IOException {
    if (element != null) {
      JsonWriter out = new JsonWriter(appendable);
      JsonElementVisitor visitor =
          new PrintFormattingVisitor(out, new Escaper(escapeHtmlChars), serializeNulls);
      new JsonTreeNavigator(visitor, serializeNulls).navigate(element);
      // Flushes the last buffered line; without it the tail of the output never reaches the
      // appendable.
      out.finishLine();
    }
  }

  /**
   * Text accumulates in line until a break, then goes to writer with a newline; line is null
   * between lines, so the next write starts a fresh indented line.
   */
  private final class JsonWriter {

    private final Appendable writer;
    private int indentLevel;
    private StringBuilder line;

    JsonWriter(Appendable target) {
      this.writer = target;
      indentLevel = 0;
      line = new StringBuilder();
    }

    // Flushes the current line if the next text would not fit in it.
    private void breakLineIfNeeded(int nextLength) throws IOException {
      // Example: a 70-character line and a 5-character string reserve 70+7 = 77 > 76, so the line
      // is flushed and the string starts the next line.
      if (getLine().length() + nextLength > lineWidth - rightMargin) {
        finishLine();
      }
    }

    private void finishLine() throws IOException {
      if (line != null) {
        writer.append(line).append("\n");
      }
      line = null;
    }

    /**
     * Indentation comes from indentLevel at the moment a line is first touched, not when it is
     * flushed.
     */
    private StringBuilder getLine() {
      if (line == null) {
        line = new StringBuilder();

        for (int i = 0; i < indentLevel; i++) {
          for (int count = 0; count < indentationSize; count++) {
            line.append(' ');
          }
        }
      }
      return line;
    }

    final void fieldSeparator() throws IOException {
      getLine().append(':');
      breakLineIfNeeded(0);
    }

    final void key(String value) throws IOException {
      breakLineIfNeeded(value.length() + 2);
      getLine().append('"');
      getLine().append(value);
      getLine().append('"');
    }

    final void elementSeparator() throws IOException {
      getLine().append(',');
      breakLineIfNeeded(0);
    }

    final void value(String value) throws IOException {
      breakLineIfNeeded(value.length() + 2);
      getLine().append(value);
    }

    /**
     * The break check runs before the brace and the depth increase after it, so the brace keeps
     * the outer indentation and later lines go one level deeper.
     */
    final void beginObject() throws IOException {
      breakLineIfNeeded(0);
      getLine().append('{');
      ++indentLevel;
    }

    final void endObject() {
      getLine().append('}');
      --indentLevel;
    }

    final void beginArray() throws IOException {
      breakLineIfNeeded(0);
      getLine().append('[');
      ++indentLevel;
    }

    final void endArray() {
      getLine().append(']');
      --indentLevel;
    }
  }

  /**
   * Each boolean empty or suppress flag marks the first child of a container, which suppresses the
   * separating comma.
   */
  private final class PrintFormattingVisitor implements JsonElementVisitor {
    private final JsonWriter writer;
    private final Escaper escaper;
    private final boolean serializeNulls;

    PrintFormattingVisitor(JsonWriter out, Escaper escaper, boolean serializeNulls) {
      this.writer = out;
      this.escaper = escaper;
      this.serializeNulls = serializeNulls;
    }

    /**
     * The primitive renders itself into a scratch builder using escaper, and the result is
     * written as raw text.
     */
    private String escapeJsonPrimitive(JsonPrimitive primitive) throws IOException {
      StringBuilder builder = new StringBuilder();
      primitive.appendTo(builder, escaper);
      return builder.toString();
    }

    /**
     * Outputs a comma if needed to separate two elements in an object/array
     * @param suppress Whether to suppress the output of the comma
     * @throws IOException
     */
    private void addCommaUnless(boolean suppress) throws IOException {
      if (!suppress) {
        writer.elementSeparator();
      }
    }

    @Override
    public final void visitNull() throws IOException {
      writer.value("null");
    }

    @Override
    public final void visitPrimitive(JsonPrimitive primitive) throws IOException {
      writer.value(escapeJsonPrimitive(primitive));
    }

    @Override
    public final void visitArrayMember(JsonPrimitive primitive, boolean suppressComma)
        throws IOException {
      addCommaUnless(suppressComma);
      writer.value(escapeJsonPrimitive(primitive));
    }

    @Override
    public final void visitObjectMember(String name, JsonPrimitive primitive, boolean empty)
        throws IOException {
      addCommaUnless(empty);
      writer.key(name);
      writer.fieldSeparator();
      writer.value(escapeJsonPrimitive(primitive));
    }

    @Override
    public final void visitObjectMemberObject(String name, boolean empty) throws IOException {
      addCommaUnless(empty);
      writer.key(name);
      writer.fieldSeparator();
    }

    @Override
    public final void visitNullObjectMember(String name, boolean empty) throws IOException {
      // When nulls are not serialized, nothing is written, not even the name or colon.
      if (serializeNulls) {
        visitObjectMemberObject(name, empty);
      }
    }

    @Override
    public final void visitObjectMemberArray(String name, boolean empty) throws IOException {
      addCommaUnless(empty);
      writer.key(name);
      writer.fieldSeparator();
    }

    @Override
    public final void startArray() throws IOException {
      writer.beginArray();
    }

    @Override
    public final void endArray() {
      writer.endArray();
    }

    @Override
    public final void startObject() throws IOException {
      writer.beginObject();
    }

    @Override
    public final void visitArrayMemberArray(boolean empty) throws IOException {
      addCommaUnless(empty);
    }

    @Override
    public final void visitArrayMemberObject(boolean empty) throws IOException {
      addCommaUnless(empty);
    }

    @Override
    public final void visitNullArrayMember(boolean empty) throws IOException {
      addCommaUnless(empty);
    }

    @Override
    public final void endObject() {
      writer.endObject();
    }
  }
}
