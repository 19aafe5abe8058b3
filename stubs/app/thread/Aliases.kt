// Thin name under an invented one: app.thread.WorkerThread is the plain java.lang.Thread that the
// emoji-pack library's importer starts with a task (Kotlin's thread { } builds one like it).
package app.thread

typealias WorkerThread = java.lang.Thread
