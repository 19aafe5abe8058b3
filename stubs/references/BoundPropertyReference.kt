// Stand-in under an invented name: references.BoundPropertyReference is
// kotlin.jvm.internal.PropertyReference0Impl, a property reference bound to its receiver. R8 left the
// arguments as (kind, flags, owner, receiver, name, signature); kind 0 is the only one built.
package references

class BoundPropertyReference(
    kind: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.PropertyReference0Impl(receiver, owner, name, signature, flags)
