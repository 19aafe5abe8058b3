/*
 * Implements a suspending lambda that takes a flow collector and a value, and drives it as a
 * resumable state machine. Calling f copies variant and target into a new instance, stores the
 * collector and value there, and starts s with qi.m.a. Inside s, variant picks the job and label
 * records where to resume. Work that suspends returns COROUTINE_SUSPENDED, and the next call to s
 * continues from the stored label. A label the branch does not expect throws
 * IllegalStateException.
 */
package app.coroutine

import app.core.ClipboardFlowLambda
import app.core.ClipboardHolder
import paging.SourceFactoryLambda

/**
 * Suspending flow-collector lambda shared by several flow operators.
 * [variant] selects the behaviour, [target] holds the captured object.
 */
@Suppress("UNCHECKED_CAST")
class CollectorLambda : xi.i_2, gj.f_2 {

  /**
   * Resume point: 0 on first entry, 1 after the first suspension, and 2 (variants 2 and 3 only)
   * after the emit has been started.
   */
  @JvmField var label = 0
  /**
   * Set by f before s runs, and set back to null before a branch hands off, so the suspended
   * instance no longer holds it.
   */
  @JvmField var collector: uj.h? = null
  @JvmField var value: Any? = null
  /**
   * Values 0 to 3 select their own branch in s, and any other value runs the page-wrapping branch.
   */
  @JvmField val variant: Int
  @JvmField val target: Any?

  constructor(
    variant: Int,
    target: Any?,
    completion: vi.c_2?,
  ) : super(3, completion) {
    this.variant = variant
    this.target = target
  }

  /**
   * Fixes variant at 2 from the block's type, so callers never pass the number themselves.
   */
  constructor(
    block: gj.e_2,
    completion: vi.c_2?,
  ) : super(3, completion) {
    variant = 2
    target = block
  }

  constructor(
    block: gj.f_2,
    completion: vi.c_2?,
  ) : super(3, completion) {
    variant = 3
    target = block
  }

  /**
   * Each call builds a new instance rather than reusing this one, so concurrent or repeated
   * invocations never share label, collector or value. Any variant other than 0 to 3 is rebuilt as
   * 4, which still reaches the else branch in s.
   */
  override fun f(collector: Any?, value: Any?, completion: Any?): Any? {
    val variant = this.variant
    val flowCollector = collector as uj.h
    when (variant) {
      0 -> {
        val lambda = CollectorLambda(0, target, completion as vi.c_2)
        lambda.collector = flowCollector
        lambda.value = value
        return lambda.s(qi.m.a)
      }

      1 -> {
        val lambda = CollectorLambda(1, target, completion as vi.c_2)
        lambda.collector = flowCollector
        lambda.value = value
        return lambda.s(qi.m.a)
      }

      2 -> {
        val lambda = CollectorLambda(target as gj.e_2, completion as vi.c_2)
        lambda.collector = flowCollector
        lambda.value = value
        return lambda.s(qi.m.a)
      }

      3 -> {
        val lambda = CollectorLambda(target as gj.f_2, completion as vi.c_2)
        lambda.collector = flowCollector
        lambda.value = value
        return lambda.s(qi.m.a)
      }

      else -> {
        val lambda = CollectorLambda(4, target, completion as vi.c_2)
        lambda.collector = flowCollector
        lambda.value = value
        return lambda.s(qi.m.a)
      }
    }
  }

  override fun s(result: Any?): Any? {
    var current = result
    var outcome: Any? = qi.m.a
    val suspended = wi.a_2.COROUTINE_SUSPENDED
    when (variant) {
      // Builds the cached paging flow and combines it with the view model state.
      0 -> {
        val viewModel = target as PagingViewModel
        when (label) {
          0 -> {
            i9.w_2.C(current)
            val collector = this.collector
            val config = f6.j_2(30, 0, 62)
            val mediator = viewModel.mediator
            val sourceFactory = SourceFactoryLambda(1, viewModel)
            val pages = z7.v_2.a(
              z7.t0_2(a1.o0_2(2, sourceFactory, null), null, config, mediator).f,
              androidx.lifecycle.q0_2.f(viewModel),
            )
            val state = viewModel.state
            val combiner = ListCombineLambda(0, viewModel, null)
            // Fields are cleared and label set to 1 before the combine starts, so a resume lands
            // in case 1, which only checks the result.
            this.collector = null
            this.value = null
            label = 1
            // A collector of type uj.t1_2 makes this branch rethrow that collector's i instead of
            // combining.
            if (collector is uj.t1_2) {
              throw collector.i
            }
            // The array puts the paged flow first and the view model state second.
            val flows = arrayOf<uj.g_2>(pages, state)
            val combined = CollectorLambda(combiner, null)
            val emitted = vj.c_2.a(uj.u0_2.i, combined, collector, this, flows)
            // Only a suspended combine changes outcome, and any other result finishes with qi.m.a.
            if (emitted == suspended) {
              outcome = suspended
            }
          }

          1 -> i9.w_2.C(current)

          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
      }

      // Emits everything produced by a channel flow for the clipboard holder.
      1 -> {
        when (label) {
          0 -> {
            i9.w_2.C(current)
            val collector = this.collector
            val holder = value as ClipboardHolder
            val producer = ClipboardFlowLambda(target as app.core.ClipboardStore, holder, null)
            val flow = uj.c_2(producer, vi.i_2.i, -2, 1)
            this.collector = null
            this.value = null
            label = 1
            // Requires f to have set collector, because a null collector throws here.
            if (uj.m.o(collector!!, flow, this) == suspended) {
              outcome = suspended
            }
          }

          1 -> i9.w_2.C(current)

          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
      }

      // Maps the value with a two-argument block and emits the result.
      2 -> {
        val flowCollector: uj.h?
        when (label) {
          0 -> {
            i9.w_2.C(current)
            flowCollector = this.collector
            val input = value
            // Kept in the field so it is still there in case 1 if the block suspends.
            this.collector = flowCollector
            label = 1
            // Example trace: if the block returns x at once, the code falls through and emits x
            // with label 2. If the emit suspends, the next resume hits case 2 and returns qi.m.a.
            current = (target as gj.e_2).l(input, this)
            if (current == suspended) {
              return suspended
            }
          }

          1 -> {
            // After the block has suspended, the collector comes back from the field and current
            // holds the block's result.
            flowCollector = this.collector
            i9.w_2.C(current)
          }

          2 -> {
            i9.w_2.C(current)
            return outcome
          }

          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Cleared before emitting, and label 2 makes the next resume only check the emit's result.
        this.collector = null
        label = 2
        if (flowCollector!!.c(current, this) != suspended) {
          return outcome
        }
        return suspended
      }

      // Maps a pair of values with a three-argument block and emits the result.
      3 -> {
        val flowCollector: uj.h?
        when (label) {
          0 -> {
            i9.w_2.C(current)
            flowCollector = this.collector
            // Value must be an array of at least two elements, and index 0 and index 1 become the
            // block's first and second arguments.
            val pair = value as Array<Any?>
            val first = pair[0]
            val second = pair[1]
            this.collector = flowCollector
            label = 1
            current = (target as gj.f_2).f(first, second, this)
            if (current == suspended) {
              return suspended
            }
          }

          1 -> {
            flowCollector = this.collector
            i9.w_2.C(current)
          }

          2 -> {
            i9.w_2.C(current)
            return outcome
          }

          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        this.collector = null
        label = 2
        if (flowCollector!!.c(current, this) != suspended) {
          return outcome
        }
        return suspended
      }

      // Wraps each page of data and emits it.
      else -> {
        when (label) {
          0 -> {
            i9.w_2.C(current)
            val collector = this.collector
            val page = value as androidx.paging.PagingData<Any>
            // Each page is paired with target, and the wrapper is emitted in its place.
            val wrapped = z7.f0_2(target as z5.a_2, page)
            // Unlike the other branches, this one leaves collector and value set when it hands
            // off.
            label = 1
            if (collector!!.c(wrapped, this) == suspended) {
              outcome = suspended
            }
          }

          1 -> i9.w_2.C(current)

          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
      }
    }
  }
}
