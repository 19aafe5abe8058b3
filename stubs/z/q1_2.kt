// Stand-in under an invented name: z.q1_2 is the state that app.calreno.coroutines2.MultiStateCoroutine
// kind 24 hands with its flow to the forwarding collector z7.h (the owning operator's state). No caller in
// the build makes one or reads a member of it, and the first commit shows none: the type alone is given.
package z

interface q1_2
