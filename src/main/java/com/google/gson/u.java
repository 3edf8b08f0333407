/*
 * Receives a JSON tree piece by piece from ae, in document order. Each first flag is true for the
 * first member written in its container.
 */
package com.google.gson;

import java.io.IOException;

interface u {
  /** A null value: the whole tree, an array member or an object member. */
  void a() throws IOException;

  /** A primitive that is the whole tree. */
  void a(JsonPrimitive primitive) throws IOException;

  /** A primitive array member. */
  void a(JsonPrimitive primitive, boolean first) throws IOException;

  /** A primitive object member. */
  void a(String name, JsonPrimitive primitive, boolean first) throws IOException;

  /** An object member that is an array; the array follows. */
  void a(String name, boolean first) throws IOException;

  /** An object member that is an object; the object follows. */
  void b(String name, boolean first) throws IOException;

  /** A null object member; a() follows. */
  void c(String name, boolean first) throws IOException;

  /** Start of an array. */
  void b() throws IOException;

  /** End of an array. */
  void c() throws IOException;

  /** Start of an object. */
  void d() throws IOException;

  /** End of an object. */
  void e() throws IOException;

  /** An array member that is an array; the array follows. */
  void a(boolean first) throws IOException;

  /** An array member that is an object; the object follows. */
  void b(boolean first) throws IOException;

  /** A null array member; a() follows. */
  void c(boolean first) throws IOException;
}
