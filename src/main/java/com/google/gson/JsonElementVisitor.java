/*
 * Receives a JSON tree piece by piece from JsonTreeNavigator, in document order. Each first flag
 * is true for the first member written in its container.
 */
package com.google.gson;

import java.io.IOException;

interface JsonElementVisitor {
  /** A null value: the whole tree, an array member or an object member. */
  void visitNull() throws IOException;

  /** A primitive that is the whole tree. */
  void visitPrimitive(JsonPrimitive primitive) throws IOException;

  /** A primitive array member. */
  void visitArrayMember(JsonPrimitive primitive, boolean first) throws IOException;

  /** A primitive object member. */
  void visitObjectMember(String name, JsonPrimitive primitive, boolean first) throws IOException;

  /** An object member that is an array; the array follows. */
  void visitObjectMemberArray(String name, boolean first) throws IOException;

  /** An object member that is an object; the object follows. */
  void visitObjectMemberObject(String name, boolean first) throws IOException;

  /** A null object member; visitNull() follows. */
  void visitNullObjectMember(String name, boolean first) throws IOException;

  /** Start of an array. */
  void startArray() throws IOException;

  /** End of an array. */
  void endArray() throws IOException;

  /** Start of an object. */
  void startObject() throws IOException;

  /** End of an object. */
  void endObject() throws IOException;

  /** An array member that is an array; the array follows. */
  void visitArrayMemberArray(boolean first) throws IOException;

  /** An array member that is an object; the object follows. */
  void visitArrayMemberObject(boolean first) throws IOException;

  /** A null array member; visitNull() follows. */
  void visitNullArrayMember(boolean first) throws IOException;
}
