/*
 * A node of a JSON tree: a JsonObject, JsonArray, JsonPrimitive or JsonNull.
 */
package com.google.gson;

public abstract class JsonElement {
}
