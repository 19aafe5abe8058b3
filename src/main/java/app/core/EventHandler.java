/*
 * Handles events for a TextFieldNode, with kind choosing the body: focus changes, presses, a
 * cursor drag started at an offset, drag end and reset, handle events and collecting the text
 * layout. Focus changes start or end input and then register ActionRunner kind 1 through
 * NodeUtils.observe. The drag steps work through the node's layout state, controller and selection
 * manager, and some refresh the node afterwards.
 */
package app.core;

import app.collect.PressInteraction;
import app.ui.lambdas.TextLayout;
import app.ui.lambdas.TextRanges;
import base.Unit;
import coroutines.CoroutineUtils;
import editing.Callback;
import editing.TextState;
import functions.Function1;
import geometry.Offset;
import handles.HandleEvent;
import handles.HandleType;
import java.util.List;
import layout.MeasureResult;
import node.BaseNode;
import nodes.NodeUtils;
import updates.NodeUpdates;

public final class EventHandler implements Function1 {
   public final int kind;
   public final TextFieldNode node;

   public EventHandler(TextFieldNode node, int kind) {
      this.kind = kind;
      this.node = node;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0: {
         boolean focused = (Boolean)value;
         TextFieldNode node = this.node;
         // Input starts on gaining focus only when the node is enabled and not read-only; losing
         // focus ends input regardless of these flags.
         boolean editable = node.enabled && !node.readOnly;
         if (focused) {
            if (editable) {
               node.startInput(false);
            }
         } else {
            // focus lost: end input and commit the pending edit
            node.endInput();
            TextFieldController controller = node.controller;
            TextState state = controller.textState;
            // Pending changes and the composition are cleared before the buffer is applied, so the
            // committed text carries no composing region; commit then runs with true and 1, and
            // the controller state is reset last.
            state.buffer.changes().clear();
            Callback buffer = state.buffer;
            buffer.setComposition(null);
            controller.apply(buffer);
            TextState.commit(state, true, 1);
            node.controller.resetState();
         }

         // Registered after both gaining and losing focus, so the window info, selection focus
         // flag and focus job are brought up to date each time.
         NodeUtils.observe(node, new ActionRunner(node, 1));
         return Unit.INSTANCE;
      }
      case 1:
         NodeUpdates.refresh(this.node);
         return Unit.INSTANCE;
      case 2: {
         PressInteraction interaction = new PressInteraction();
         TextFieldNode node = this.node;
         node.interactions.emit(interaction);
         // The interaction is kept as currentInteraction after it is emitted, and only then is the
         // node refreshed.
         node.currentInteraction = interaction;
         NodeUpdates.refresh(node);
         return Unit.INSTANCE;
      }
      case 3: {
         Offset offset = (Offset)value;
         TextFieldNode node = this.node;
         LayoutState layout = node.layoutState;
         long position = offset.packed;
         MeasureResult coordinates = (MeasureResult)layout.coordinates.getValue();
         if (coordinates != null && coordinates.isAttached()) {
            // The offset is converted to local coordinates only when layout coordinates exist and
            // are attached; otherwise the packed value is used unchanged.
            position = coordinates.toLocal(position);
         }

         int index = node.layoutState.offsetAt(position, true);
         // A negative index leaves the selection as it is; an index of 5 collapses it to the range
         // 5 to 5. The cursor drag starts in both cases, from the possibly converted position.
         if (index >= 0) {
            node.controller.setSelection(TextRanges.of(index, index));
         }

         node.selectionManager.startDrag(HandleType.Cursor, position);
         return Unit.INSTANCE;
      }
      case 4: {
         TextFieldNode node = this.node;
         // Kind 4 also ends the drag on the selection manager and refreshes; kind 5 only resets
         // the node's drag state.
         node.resetDrag();
         node.selectionManager.endDrag();
         NodeUpdates.refresh(node);
         return Unit.INSTANCE;
      }
      case 5:
         this.node.resetDrag();
         return Unit.INSTANCE;
      case 6: {
         HandleEvent event = (HandleEvent)value;
         BaseNode base = this.node;
         // The handle event is handled by a TaskContinuation of kind 3 launched in the node's
         // scope rather than inline.
         CoroutineUtils.launch(base.scope(), null, 4, new TaskContinuation(3, event, base, null), 1);
         return Unit.INSTANCE;
      }
      default: {
         List list = (List)value;
         // Adds the current layout result to the given list and returns list.add's result, or
         // returns FALSE without touching the list when there is no layout.
         TextLayout layout = this.node.layoutState.layoutResult();
         return layout == null ? Boolean.FALSE : list.add(layout);
      }
      }
   }
}
