package app.imagemodel

/**
 * An image app/status/ComposableLambda case 22 shows: [data] is what Coil loads (a URL, a Uri, a file or a
 * drawable), [description] its text for accessibility.
 */
class ImageModel(@JvmField val data: Any?, @JvmField val description: String?)
