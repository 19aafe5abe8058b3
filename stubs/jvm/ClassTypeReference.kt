// Stand-in under an invented name: jvm.ClassTypeReference is
// kotlin.jvm.internal.ClassBasedDeclarationContainer (what the KClass of a Java class is; jClass is
// its Java class).
package jvm

typealias ClassTypeReference = kotlin.jvm.internal.ClassBasedDeclarationContainer
