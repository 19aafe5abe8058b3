// Invented names for Retrofit's factory types (retrofit 2.11.0) as the Retrofit.Builder merged into
// app.content.ContentHolder (kind 6) casts to them: l = Converter.Factory, e_2 = CallAdapter.Factory.
package ml

typealias l = retrofit2.Converter.Factory
typealias e_2 = retrofit2.CallAdapter.Factory
