/*
 * Single-method contract that turns a request into a response and may fail with IOException.
 */
package app.content;

import java.io.IOException;

import resource.Request;

public interface RequestExecutor {
   Response execute(Request request) throws IOException;
}
