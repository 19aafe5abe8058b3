// parser.ParseException is pso-diffx 1.1.1's org.pageseeder.diffx.api.LoadingException: what the SAX loading
// that R8 merged into app.support.ResourceHolder throws. A typealias for that Kotlin caller.
package parser

typealias ParseException = org.pageseeder.diffx.api.LoadingException
