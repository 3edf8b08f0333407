/*
 * Pretty-prints a JSON element tree into an Appendable, breaking lines near a fixed width. The
 * entry method builds a line buffer (a), wraps it in an adapter (b) that turns structural
 * callbacks into text, and hands that adapter to ae to walk the element. Indent depth lives in the
 * buffer and rises and falls with the open and close calls, so those calls must stay balanced.
 */
package com.google.gson;

import java.io.IOException;

/**
 * Writes JSON elements with formatting.
 */
final class ab implements w {
  /**
   * Width limit; with c subtracted, a line is broken once it would pass 76 characters.
   */
  private final int a_15 = 80;
  /**
   * Spaces per indent level, so a new line at depth 3 starts with 6 spaces.
   */
  private final int b = 2;
  private final boolean d;
  private final int c = 4;

  ab() {
    this(true);
  }

  private ab(boolean htmlSafe) {
    this.d = htmlSafe;
  }

  ab(boolean htmlSafe, byte ignored) {
    this(htmlSafe);
  }

  @Override
  public final void a(
      JsonElement element, Appendable appendable, boolean serializeNulls) throws IOException {
    if (element != null) {
      a out = new a(appendable);
      u writer =
          new b(out, new h(d), serializeNulls);
      new ae(writer, serializeNulls).a(element);
      // Flushes the last buffered line; without it the tail of the output never reaches the
      // appendable.
      out.g();
    }
  }

  /**
   * Text accumulates in c until a break, then goes to b with a newline; c is null between lines,
   * so the next write starts a fresh indented line.
   */
  private final class a {

    private final Appendable b;
    private int d;
    private StringBuilder c;

    a(Appendable target) {
      this.b = target;
      d = 0;
      c = new StringBuilder();
    }

    // Flushes the current line if the next text would not fit in it.
    private void a(int nextLength) throws IOException {
      // Example: a 70-character line and a 5-character string reserve 70+7 = 77 > 76, so the line
      // is flushed and the string starts the next line.
      if (h().length() + nextLength > ab.this.a_15 - ab.this.c) {
        g();
      }
    }

    private void g() throws IOException {
      if (c != null) {
        b.append(c).append("\n");
      }
      c = null;
    }

    /**
     * Indentation comes from d at the moment a line is first touched, not when it is flushed.
     */
    private StringBuilder h() {
      if (c == null) {
        c = new StringBuilder();

        for (int i = 0; i < d; i++) {
          for (int count = 0; count < ab.this.b; count++) {
            c.append(' ');
          }
        }
      }
      return c;
    }

    final void a() throws IOException {
      h().append(':');
      a(0);
    }

    final void a(String value) throws IOException {
      a(value.length() + 2);
      h().append('"');
      h().append(value);
      h().append('"');
    }

    final void b() throws IOException {
      h().append(',');
      a(0);
    }

    final void b(String value) throws IOException {
      a(value.length() + 2);
      h().append(value);
    }

    /**
     * The break check runs before the brace and the depth increase after it, so the brace keeps
     * the outer indentation and later lines go one level deeper.
     */
    final void c() throws IOException {
      a(0);
      h().append('{');
      ++d;
    }

    final void d() {
      h().append('}');
      --d;
    }

    final void e() throws IOException {
      a(0);
      h().append('[');
      ++d;
    }

    final void f() {
      h().append(']');
      --d;
    }
  }

  /**
   * Each boolean empty or suppress flag marks the first child of a container, which suppresses the
   * separating comma.
   */
  private final class b implements u {
    private final a b;
    private final h c;
    private final boolean d;

    b(a out, h formatter, boolean serializeNulls) {
      this.b = out;
      this.c = formatter;
      this.d = serializeNulls;
    }

    /**
     * The primitive renders itself into a scratch builder using formatter c, and the result is
     * written as raw text.
     */
    private String b(JsonPrimitive primitive) throws IOException {
      StringBuilder builder = new StringBuilder();
      primitive.a(builder, c);
      return builder.toString();
    }

    /**
     * Outputs a comma if needed to separate two elements in an object/array
     * @param suppress Whether to suppress the output of the comma
     * @throws IOException
     */
    private void d(boolean suppress) throws IOException {
      if (!suppress) {
        b.b();
      }
    }

    @Override
    public final void a() throws IOException {
      b.b("null");
    }

    @Override
    public final void a(JsonPrimitive primitive) throws IOException {
      b.b(b(primitive));
    }

    @Override
    public final void a(JsonPrimitive primitive, boolean suppressComma)
        throws IOException {
      d(suppressComma);
      b.b(b(primitive));
    }

    @Override
    public final void a(String name, JsonPrimitive primitive, boolean empty)
        throws IOException {
      d(empty);
      b.a(name);
      b.a();
      b.b(b(primitive));
    }

    @Override
    public final void b(String name, boolean empty) throws IOException {
      d(empty);
      b.a(name);
      b.a();
    }

    @Override
    public final void c(String name, boolean empty) throws IOException {
      // When nulls are not serialized, nothing is written, not even the name or colon.
      if (d) {
        b(name, empty);
      }
    }

    @Override
    public final void a(String name, boolean empty) throws IOException {
      d(empty);
      b.a(name);
      b.a();
    }

    @Override
    public final void b() throws IOException {
      b.e();
    }

    @Override
    public final void c() {
      b.f();
    }

    @Override
    public final void d() throws IOException {
      b.c();
    }

    @Override
    public final void a(boolean empty) throws IOException {
      d(empty);
    }

    @Override
    public final void b(boolean empty) throws IOException {
      d(empty);
    }

    @Override
    public final void c(boolean empty) throws IOException {
      d(empty);
    }

    @Override
    public final void e() {
      b.d();
    }
  }
}
