// dom.Document is pso-diffx 1.1.1's org.pageseeder.diffx.xml.Sequence: what the SAX loading that R8 merged
// into app.support.ResourceHolder returns (handler.XmlHandler.document). A typealias for that Kotlin caller.
package dom

typealias Document = org.pageseeder.diffx.xml.Sequence
