// Stand-in under an invented name: cache.Cache is Glide 4.16.0's ModelCache (an LRU cache of models), as
// app/support/ResourceHolder.kt's kind 6 (HttpGlideUrlLoader.Factory, which keeps a ModelCache of 500
// URLs) builds it: the real class under the invented name.
package cache

typealias Cache = com.bumptech.glide.load.model.ModelCache<Any?, Any?>
