/*
 * Pins the exact text that new ab().a appends for one nested tree with each serializeNulls
 * setting, and for a bare null.
 */
package com.google.gson;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class abTest {

	private static String print(JsonElement tree, boolean serializeNulls) throws Exception {
		StringBuilder out = new StringBuilder();
		new ab().a(tree, out, serializeNulls);
		return out.toString();
	}

	@Test
	public void printsNestedTreeWithBreaksIndentsNullsAndEscapes() throws Exception {
		JsonArray inner = new JsonArray();
		// Both expectations start a new line after "[" and put this long string on it.
		inner.add(new JsonPrimitive("abcdefghijklmnopqrstuvwxyz-abcdefghijklmnopqrstuvwxyz"));
		inner.add(JsonNull.INSTANCE);
		inner.add(new JsonPrimitive(2.5));
		JsonObject deep = new JsonObject();
		deep.add("list", inner);
		deep.add("gone", JsonNull.INSTANCE);
		JsonObject tree = new JsonObject();
		// Quote, backslash and newline are expected as backslash escapes, and the angle brackets
		// of <b> as Unicode escapes.
		tree.add("text", new JsonPrimitive("say \"hi\"\\\n<b>"));
		tree.add("deep", deep);
		tree.add("ok", new JsonPrimitive(true));

		assertEquals("{\"text\":\"say \\\"hi\\\"\\\\\\n\\u003cb\\u003e\",\"deep\":{\"list\":[\n"
				+ "      \"abcdefghijklmnopqrstuvwxyz-abcdefghijklmnopqrstuvwxyz\",null,2.5],\n"
				+ "    \"gone\":null},\"ok\":true}\n", print(tree, true));
		// This differs from the first expectation only in dropping the null object member gone;
		// the null inside list stays.
		assertEquals("{\"text\":\"say \\\"hi\\\"\\\\\\n\\u003cb\\u003e\",\"deep\":{\"list\":[\n"
				+ "      \"abcdefghijklmnopqrstuvwxyz-abcdefghijklmnopqrstuvwxyz\",null,2.5]},\n"
				+ "  \"ok\":true}\n", print(tree, false));
		assertEquals("null\n", print(JsonNull.INSTANCE, true));
	}
}
