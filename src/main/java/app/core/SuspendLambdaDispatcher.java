/*
 * Runs one of thirty small function bodies and picks it by the integer kind fixed at construction.
 * Kinds 0 to 28 each have their own body, and any other value runs the resource-loading body at
 * the end of the switch. Each body casts the stored receiver and the incoming argument to the
 * types it expects, does its work, and returns either a computed value or Unit. Most bodies change
 * state held by the receiver, such as layout caches, scroll accumulators, drawer headers or
 * recomposer state, and this object keeps none of its own. Every Throwable raised inside
 * invokeSuspend goes back through rethrow unchanged, and that includes checked ones such as the
 * JSON parsing errors from the account query.
 */
package app.core;

import android.content.ClipDescription;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fenbevex.calreno.MainActivity;
import com.fenbevex.calreno.R;
import com.fenbevex.calreno.TabPreferenceActivity;
import com.fenbevex.calreno.components.login.LoginActivity;
import com.fenbevex.calreno.components.notifications.requests.NotificationRequestsActivity;
import com.fenbevex.calreno.components.notifications.requests.details.NotificationRequestDetailsActivity;
import com.fenbevex.calreno.components.systemnotifications.NotificationChannelData;
import com.fenbevex.calreno.view.BackgroundMessageView;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import kotlin.Unit;
import app.bits.InputEvent;
import app.brush.BrushArray;
import app.canvas.CanvasHolder;
import app.canvas.DrawScope;
import app.collections.ChildrenHolder;
import app.compose.CursorHolder;
import app.compose.ScrollNode;
import app.compose.SearchController;
import app.compose2.Holder;
import app.compose2.LambdaTask;
import app.compose2.Reference;
import app.composeutil.ComposeUtils;
import androidx.collection.MutableScatterSet;
import app.content.ContentHolder;
import app.coroutine.ProgressController;
import androidx.paging.PagingDataAdapter;
import app.cursor.CursorUtils;
import app.database.ContinuationTask;
import app.database.DeferredWriteAction;
import app.database.TimelineStatusDao;
import app.drag.DragAnchor;
import app.drag.DragState;
import app.draw.BrushHolder;
import app.draw.BrushRenderer;
import app.draw.DrawDefaults;
import app.draw.DrawTarget;
import app.draw.FloatBinding;
import app.drawer.DrawerHost;
import app.draweritems.DrawerItemBuilder;
import app.drawing.CanvasDrawScope;
import app.drawing.DrawContext;
import app.drawing.DrawParams;
import app.drawing.DrawStyle;
import app.drawing.StrokeDefaults;
import app.drawing.StrokeStyle;
import db.AccountEntity;
import app.viewdata.StatusItem;
import app.equality.Equality;
import app.equality.ObjectHolder;
import z9.d_2;
import app.errors.MissingValueException;
import app.events.DragEvent;
import app.notification.fetch.NotificationRequestDetailsViewModel;
import app.floats.FloatProvider;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.functional.Function1;
import app.geometry.GeometryUtils;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import app.geometry.RoundRect;
import androidx.core.graphics.Insets;
import app.items.ItemListProvider;
import app.layout.LayoutResult;
import app.layout.Measurable;
import androidx.compose.ui.layout.LayoutCoordinates;
import app.loader.LoadKey;
import app.loader.LoadRequest;
import app.loader.ResourceLoader;
import app.log.Logger;
import app.media.MediaViewer;
import util.MessageViewUtils;
import app.mime.MimeType;
import requests.NotificationRequestsController;
import app.painter.BitmapHolder;
import app.painter.BitmapPainter;
import app.painter.CanvasBase;
import app.painter.Color2;
import app.painter.ColorFilterHolder;
import app.painter.EmptyPainter;
import app.painter.ImageBitmapInfo;
import app.painter.ImageBrushHolder;
import app.painter.ImageDescriptor;
import app.painter.ImagePainterBase;
import app.painter.PainterResult;
import app.painter.PathFactory;
import app.painter.PathHolder;
import model.PrivacyPolicyMapper;
import model.Visibility;
import com.fenbevex.calreno.settings.QuotePolicy;
import app.quote.QuotePolicyMapper;
import androidx.compose.runtime.MutableFloatState;
import app.recompose.FlowCollector;
import app.recompose.Job;
import androidx.compose.runtime.Recomposer;
import app.requests.RequestRepository;
import app.scroll.ScrollState;
import app.scrollcontrol.ScrollController;
import app.session.Session;
import sync.SettingsRepository;
import app.settings.TabParser;
import app.size.SizeUtils;
import app.ui.lambdas.BoundSpanStyle;
import app.ui.lambdas.LinkSpanStyle;
import app.ui.lambdas.SpanStyle;
import app.ui.lambdas.TextSpanHolder;
import app.ui.lambdas.TextTransform;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.status.ClipState;
import app.status.DrawState;
import app.status.ImageLayoutState;
import app.status.LayerCache;
import app.status.ScrollStateHolder;
import app.status.StatusOwner;
import app.status.StatusOwnerNode;
import statuslist.DetailsComponent;
import statuslist.DetailsDependencies;
import statuslist.FragmentHost;
import app.storage.Store;
import app.strings.StringHolder;
import androidx.core.view.WindowInsetsCompat;
import app.textsetter.TextSetter;
import util.TimeUtils;
import androidx.compose.ui.unit.Density;
import app.units.FloatEquality;
import androidx.compose.ui.unit.LayoutDirection;
import app.widgets.MultiTypeHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;

/**
 * Immutable pairing of a body selector and one receiver, so many different callbacks can share one
 * Function1 class. Whoever constructs it must pass a receiver of the type the chosen kind casts
 * to. Nothing checks this when the object is built, so a mismatch shows up only as a
 * ClassCastException the first time it is invoked.
 */
public final class SuspendLambdaDispatcher implements Function1 {

    /**
     * Values from 0 to 28 pick a named case or a private helper; any other value, including a
     * negative one, falls to the default loader body.
     */
    public final int kind; // selects which lambda body runs

    /**
     * Cast again on every invocation to whatever type the selected body needs; it is never
     * reassigned after construction.
     */
    public final Object receiver;

    public SuspendLambdaDispatcher(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Switches on kind and runs exactly one body per call; the meaning and type of param depend
     * entirely on that kind.
     */
    @Override
    public final Object invokeSuspend(Object param) {
        // The catch-all wrapper lets checked exceptions, such as JSONException from the
        // notifications-filter parsing, leave this method without being declared or wrapped.
        try {
            switch (this.kind) {
                // Kind 0 gets layout coordinates and combines the state's visible bounds and the
                // state's own coordinates with them in a helper, returning the helper's result as
                // is.
                case 0: {
                    ComposeLayoutState state = (ComposeLayoutState) receiver;
                    LayoutCoordinates delegateMeasureResult = (LayoutCoordinates) param;
                    // Bounds that are not yet published count as the zero rectangle, so the helper
                    // always gets a non-null Rect.
                    Rect visibleBounds = (Rect) state.layoutInfo.visibleBounds.getValue();
                    if (visibleBounds == null) {
                        visibleBounds = Rect.Companion.getZero();
                    }
                    LayoutCoordinates coordinates = state.coordinatesRef.getCoordinates();
                    // Without the state's coordinates no result can be computed; the message is
                    // logged first and then MissingValueException is thrown, so control never
                    // reaches the helper with a null.
                    if (coordinates == null) {
                        Logger.failWithMessage("Required value was null.");
                        throw new MissingValueException();
                    }
                    return androidx.compose.foundation.text.contextmenu.modifier.a_2.d(visibleBounds, coordinates, delegateMeasureResult);
                }
                // Kind 1 decides whether a drag is accepted: it returns true as soon as one
                // accepted MIME type is the ALL wildcard or appears in the drag's clip
                // description. For example, an accepted list of [image/png] against a clip that
                // only describes text/plain returns false.
                case 1: {
                    ActionRunner runner = (ActionRunner) receiver;
                    ClipDescription clipData = ((DragEvent) param).event.getClipDescription();
                    Iterable mimeTypes = (Iterable) runner.get();
                    // An empty Collection skips the loop and yields false; an Iterable that is not
                    // a Collection is always walked, and if it is empty that also ends in false.
                    if (!(mimeTypes instanceof Collection) || !((Collection) mimeTypes).isEmpty()) {
                        for (MimeType mimeType : (Iterable<MimeType>) mimeTypes) {
                            boolean allowed = Equality.areEqual(mimeType, MimeType.ALL) || clipData.hasMimeType(mimeType.mimeType);
                            if (allowed) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                // Kind 2 reads every stored account row into a list of AccountEntity. Ordering by
                // isActive descending puts rows holding 1 before rows holding 0, so the active
                // account comes first.
                case 2: {
                    TimelineStatusDao dao = (TimelineStatusDao) receiver;
                    SQLiteConnection db = (SQLiteConnection) param;
                    String sql = "SELECT * FROM AccountEntity ORDER BY isActive DESC";
                    // The prepared statement belongs to this body and is closed in the finally
                    // block, even when a converter or the JSON parsing throws partway through the
                    // rows.
                    SQLiteStatement cursor = db.prepare(sql);
                    try {
                        // Column positions are looked up by name once before stepping, so each row
                        // is then read by index in the same fixed order.
                        int idColumn = CursorUtils.columnIndex(cursor, "id");
                        int domainColumn = CursorUtils.columnIndex(cursor, "domain");
                        int accessTokenColumn = CursorUtils.columnIndex(cursor, "accessToken");
                        int clientIdColumn = CursorUtils.columnIndex(cursor, "clientId");
                        int clientSecretColumn = CursorUtils.columnIndex(cursor, "clientSecret");
                        int isActiveColumn = CursorUtils.columnIndex(cursor, "isActive");
                        int accountIdColumn = CursorUtils.columnIndex(cursor, "accountId");
                        int usernameColumn = CursorUtils.columnIndex(cursor, "username");
                        int displayNameColumn = CursorUtils.columnIndex(cursor, "displayName");
                        int profilePictureUrlColumn = CursorUtils.columnIndex(cursor, "profilePictureUrl");
                        int staticProfilePictureUrlColumn = CursorUtils.columnIndex(cursor, "staticProfilePictureUrl");
                        int profileHeaderUrlColumn = CursorUtils.columnIndex(cursor, "profileHeaderUrl");
                        int notificationsEnabledColumn = CursorUtils.columnIndex(cursor, "notificationsEnabled");
                        int notificationsMentionedColumn = CursorUtils.columnIndex(cursor, "notificationsMentioned");
                        int notificationsFollowedColumn = CursorUtils.columnIndex(cursor, "notificationsFollowed");
                        int notificationsFollowRequestedColumn = CursorUtils.columnIndex(cursor, "notificationsFollowRequested");
                        int notificationsRebloggedColumn = CursorUtils.columnIndex(cursor, "notificationsReblogged");
                        int notificationsFavoritedColumn = CursorUtils.columnIndex(cursor, "notificationsFavorited");
                        int notificationsPollsColumn = CursorUtils.columnIndex(cursor, "notificationsPolls");
                        int notificationsSubscriptionsColumn = CursorUtils.columnIndex(cursor, "notificationsSubscriptions");
                        int notificationsUpdatesColumn = CursorUtils.columnIndex(cursor, "notificationsUpdates");
                        int notificationsAdminColumn = CursorUtils.columnIndex(cursor, "notificationsAdmin");
                        int notificationsOtherColumn = CursorUtils.columnIndex(cursor, "notificationsOther");
                        int notificationSoundColumn = CursorUtils.columnIndex(cursor, "notificationSound");
                        int notificationVibrationColumn = CursorUtils.columnIndex(cursor, "notificationVibration");
                        int notificationLightColumn = CursorUtils.columnIndex(cursor, "notificationLight");
                        int defaultPostPrivacyColumn = CursorUtils.columnIndex(cursor, "defaultPostPrivacy");
                        int defaultReplyPrivacyColumn = CursorUtils.columnIndex(cursor, "defaultReplyPrivacy");
                        int defaultMediaSensitivityColumn = CursorUtils.columnIndex(cursor, "defaultMediaSensitivity");
                        int defaultPostLanguageColumn = CursorUtils.columnIndex(cursor, "defaultPostLanguage");
                        int defaultQuotePolicyColumn = CursorUtils.columnIndex(cursor, "defaultQuotePolicy");
                        int alwaysShowSensitiveMediaColumn = CursorUtils.columnIndex(cursor, "alwaysShowSensitiveMedia");
                        int alwaysOpenSpoilerColumn = CursorUtils.columnIndex(cursor, "alwaysOpenSpoiler");
                        int mediaPreviewEnabledColumn = CursorUtils.columnIndex(cursor, "mediaPreviewEnabled");
                        int lastNotificationIdColumn = CursorUtils.columnIndex(cursor, "lastNotificationId");
                        int notificationMarkerIdColumn = CursorUtils.columnIndex(cursor, "notificationMarkerId");
                        int emojisColumn = CursorUtils.columnIndex(cursor, "emojis");
                        int tabPreferencesColumn = CursorUtils.columnIndex(cursor, "tabPreferences");
                        int notificationsFilterColumn = CursorUtils.columnIndex(cursor, "notificationsFilter");
                        int oauthScopesColumn = CursorUtils.columnIndex(cursor, "oauthScopes");
                        int unifiedPushUrlColumn = CursorUtils.columnIndex(cursor, "unifiedPushUrl");
                        int firstVisibleIndexColumn = CursorUtils.columnIndex(cursor, "firstVisibleHomeTimelineItemIndex");
                        int firstVisibleOffsetColumn = CursorUtils.columnIndex(cursor, "firstVisibleHomeTimelineItemOffset");
                        int lockedColumn = CursorUtils.columnIndex(cursor, "locked");
                        int hasDirectMessageBadgeColumn = CursorUtils.columnIndex(cursor, "hasDirectMessageBadge");
                        int isShowHomeBoostsColumn = CursorUtils.columnIndex(cursor, "isShowHomeBoosts");
                        int isShowHomeRepliesColumn = CursorUtils.columnIndex(cursor, "isShowHomeReplies");
                        int isShowHomeSelfBoostsColumn = CursorUtils.columnIndex(cursor, "isShowHomeSelfBoosts");
                        ArrayList accounts = new ArrayList();
                        // Each step() moves to the next row until none remain; an empty table
                        // returns an empty list.
                        while (cursor.step()) {
                            long id = cursor.getLong(idColumn);
                            String domain = cursor.getText(domainColumn);
                            String accessToken = cursor.getText(accessTokenColumn);
                            // Only clientId, clientSecret and tabPreferences are checked with
                            // isNull before reading; the other text columns are read directly.
                            String clientId = cursor.isNull(clientIdColumn) ? null : cursor.getText(clientIdColumn);
                            String clientSecret = cursor.isNull(clientSecretColumn) ? null : cursor.getText(clientSecretColumn);
                            // Booleans are stored as integers and any nonzero value counts as
                            // true; for example a stored 2 gives true and 0 gives false.
                            boolean isActive = ((int) cursor.getLong(isActiveColumn)) != 0;
                            String accountId = cursor.getText(accountIdColumn);
                            String username = cursor.getText(usernameColumn);
                            String displayName = cursor.getText(displayNameColumn);
                            String profilePictureUrl = cursor.getText(profilePictureUrlColumn);
                            String staticProfilePictureUrl = cursor.getText(staticProfilePictureUrlColumn);
                            String profileHeaderUrl = cursor.getText(profileHeaderUrlColumn);
                            boolean notificationsEnabled = ((int) cursor.getLong(notificationsEnabledColumn)) != 0;
                            boolean notificationsMentioned = ((int) cursor.getLong(notificationsMentionedColumn)) != 0;
                            boolean notificationsFollowed = ((int) cursor.getLong(notificationsFollowedColumn)) != 0;
                            boolean notificationsFollowRequested = ((int) cursor.getLong(notificationsFollowRequestedColumn)) != 0;
                            boolean notificationsReblogged = ((int) cursor.getLong(notificationsRebloggedColumn)) != 0;
                            boolean notificationsFavorited = ((int) cursor.getLong(notificationsFavoritedColumn)) != 0;
                            boolean notificationsPolls = ((int) cursor.getLong(notificationsPollsColumn)) != 0;
                            boolean notificationsSubscriptions = ((int) cursor.getLong(notificationsSubscriptionsColumn)) != 0;
                            boolean notificationsUpdates = ((int) cursor.getLong(notificationsUpdatesColumn)) != 0;
                            boolean notificationsAdmin = ((int) cursor.getLong(notificationsAdminColumn)) != 0;
                            boolean notificationsOther = ((int) cursor.getLong(notificationsOtherColumn)) != 0;
                            boolean notificationSound = ((int) cursor.getLong(notificationSoundColumn)) != 0;
                            boolean notificationVibration = ((int) cursor.getLong(notificationVibrationColumn)) != 0;
                            boolean notificationLight = ((int) cursor.getLong(notificationLightColumn)) != 0;
                            Visibility defaultPostPrivacy;
                            {
                                int stored = (int) cursor.getLong(defaultPostPrivacyColumn);
                                dao.getConverters();
                                // The stored integer is turned into a Visibility by the privacy
                                // mapper, and the result goes to the entity without a null check.
                                defaultPostPrivacy = PrivacyPolicyMapper.map(stored);
                            }
                            int defaultReplyPrivacy;
                            {
                                int stored = (int) cursor.getLong(defaultReplyPrivacyColumn);
                                dao.getConverters();
                                // stored values 1..4 map to 2..5, anything else to 1
                                switch (stored) {
                                    case 1:
                                        defaultReplyPrivacy = 2;
                                        break;
                                    case 2:
                                        defaultReplyPrivacy = 3;
                                        break;
                                    case 3:
                                        defaultReplyPrivacy = 4;
                                        break;
                                    case 4:
                                        defaultReplyPrivacy = 5;
                                        break;
                                    default:
                                        defaultReplyPrivacy = 1;
                                        break;
                                }
                            }
                            boolean defaultMediaSensitivity = ((int) cursor.getLong(defaultMediaSensitivityColumn)) != 0;
                            String defaultPostLanguage = cursor.getText(defaultPostLanguageColumn);
                            QuotePolicy defaultQuotePolicy;
                            {
                                String stored = cursor.getText(defaultQuotePolicyColumn);
                                dao.getConverters();
                                // A quote policy value the mapper cannot resolve aborts the whole
                                // query with IllegalStateException, so the caller gets no list at
                                // all, not even the rows read before it.
                                defaultQuotePolicy = QuotePolicyMapper.fromValue(stored);
                                if (defaultQuotePolicy == null) {
                                    throw new IllegalStateException("Expected NON-NULL \'com.fenbevex.calreno.settings.QuotePolicy\', but it was NULL.");
                                }
                            }
                            boolean alwaysShowSensitiveMedia = ((int) cursor.getLong(alwaysShowSensitiveMediaColumn)) != 0;
                            boolean alwaysOpenSpoiler = ((int) cursor.getLong(alwaysOpenSpoilerColumn)) != 0;
                            boolean mediaPreviewEnabled = ((int) cursor.getLong(mediaPreviewEnabledColumn)) != 0;
                            String lastNotificationId = cursor.getText(lastNotificationIdColumn);
                            String notificationMarkerId = cursor.getText(notificationMarkerIdColumn);
                            List emojis;
                            {
                                String emojisJson = cursor.getText(emojisColumn);
                                emojis = dao.getConverters().emojis(emojisJson);
                            }
                            ArrayList tabPreferences;
                            {
                                // The tab column may be null in storage, but the parser's result
                                // must not be; a null result throws like the quote policy check
                                // above.
                                String tabDataJson = cursor.isNull(tabPreferencesColumn) ? null : cursor.getText(tabPreferencesColumn);
                                dao.getConverters();
                                tabPreferences = TabParser.parseTabs(tabDataJson);
                                if (tabPreferences == null) {
                                    throw new IllegalStateException("Expected NON-NULL \'kotlin.collections.List<com.fenbevex.calreno.TabData>\', but it was NULL.");
                                }
                            }
                            HashSet notificationsFilter;
                            {
                                // The filter column holds a JSON array of NotificationChannelData
                                // names. A null column gives an empty set, unknown names are
                                // dropped one by one, and duplicates merge in the HashSet; for
                                // example ["X","X","Unknown"] where only X is a constant gives
                                // {X}. Malformed JSON throws and ends the query.
                                String filterJson = cursor.getText(notificationsFilterColumn);
                                dao.getConverters();
                                HashSet result = new HashSet();
                                if (filterJson != null) {
                                    JSONArray array = new JSONArray(filterJson);
                                    int n = array.length();
                                    for (int j = 0; j < n; j++) {
                                        String name = array.getString(j);
                                        try {
                                            NotificationChannelData found = NotificationChannelData.valueOf(name);
                                            result.add(found);
                                        } catch (IllegalArgumentException ignored) {
                                        }
                                    }
                                }
                                notificationsFilter = result;
                            }
                            String oauthScopes = cursor.getText(oauthScopesColumn);
                            String unifiedPushUrl = cursor.getText(unifiedPushUrlColumn);
                            // Both home-timeline scroll values are read as long and narrowed to
                            // int, so stored values outside the int range wrap.
                            int firstVisibleHomeTimelineItemIndex = (int) cursor.getLong(firstVisibleIndexColumn);
                            int firstVisibleHomeTimelineItemOffset = (int) cursor.getLong(firstVisibleOffsetColumn);
                            boolean locked = ((int) cursor.getLong(lockedColumn)) != 0;
                            boolean hasDirectMessageBadge = ((int) cursor.getLong(hasDirectMessageBadgeColumn)) != 0;
                            boolean isShowHomeBoosts = ((int) cursor.getLong(isShowHomeBoostsColumn)) != 0;
                            boolean isShowHomeReplies = ((int) cursor.getLong(isShowHomeRepliesColumn)) != 0;
                            boolean isShowHomeSelfBoosts = ((int) cursor.getLong(isShowHomeSelfBoostsColumn)) != 0;
                            // The arguments follow the entity constructor's parameter order
                            // exactly; adding or moving a column means changing both the index
                            // lookups above and this list.
                            AccountEntity item = new AccountEntity(
                                    id,
                                    domain,
                                    accessToken,
                                    clientId,
                                    clientSecret,
                                    isActive,
                                    accountId,
                                    username,
                                    displayName,
                                    profilePictureUrl,
                                    staticProfilePictureUrl,
                                    profileHeaderUrl,
                                    notificationsEnabled,
                                    notificationsMentioned,
                                    notificationsFollowed,
                                    notificationsFollowRequested,
                                    notificationsReblogged,
                                    notificationsFavorited,
                                    notificationsPolls,
                                    notificationsSubscriptions,
                                    notificationsUpdates,
                                    notificationsAdmin,
                                    notificationsOther,
                                    notificationSound,
                                    notificationVibration,
                                    notificationLight,
                                    defaultPostPrivacy,
                                    defaultReplyPrivacy,
                                    defaultMediaSensitivity,
                                    defaultPostLanguage,
                                    defaultQuotePolicy,
                                    alwaysShowSensitiveMedia,
                                    alwaysOpenSpoiler,
                                    mediaPreviewEnabled,
                                    lastNotificationId,
                                    notificationMarkerId,
                                    emojis,
                                    tabPreferences,
                                    notificationsFilter,
                                    oauthScopes,
                                    unifiedPushUrl,
                                    firstVisibleHomeTimelineItemIndex,
                                    firstVisibleHomeTimelineItemOffset,
                                    locked,
                                    hasDirectMessageBadge,
                                    isShowHomeBoosts,
                                    isShowHomeReplies,
                                    isShowHomeSelfBoosts
                            );
                            accounts.add(item);
                        }
                        // The list is returned before the finally block closes the statement, and
                        // every entity is already fully built from the row values by then.
                        return accounts;
                    } finally {
                        cursor.close();
                    }
                }
                // Kind 3 builds the border drawing for a shape inside a draw-cache scope: it works
                // out a stroke width that fits, picks a strategy by the kind of outline the shape
                // produces, and returns the scope's draw result.
                case 3: {
                    ImageLayoutState state = (ImageLayoutState) receiver;
                    DrawScope drawScope = (DrawScope) param;
                    float borderWidth = state.borderWidth;
                    CanvasHolder drawResult;
                    // A border is drawn only when the scaled width is not negative and the shorter
                    // side of the area is positive; a zero-sized area or a negative width takes
                    // the else branch at the end.
                    if (drawScope.getDensity() * borderWidth >= 0.0f && GeometryUtils.minDimension(drawScope.cacheParams.getSize()) > 0.0f) {
                        float requestedWidth;
                        // A width of exactly zero becomes a 1-pixel hairline; otherwise the width
                        // is scaled by density and rounded up, so density 2.5 with width 1.5 gives
                        // ceil(3.75) = 4.
                        if (FloatEquality.equal(state.borderWidth, 0.0f)) {
                            requestedWidth = 1.0f;
                        } else {
                            requestedWidth = (float) Math.ceil(drawScope.getDensity() * state.borderWidth);
                        }
                        float minDimension = GeometryUtils.minDimension(drawScope.cacheParams.getSize());
                        float two = 2;
                        // The stroke is capped at half the shorter side, rounded up; in a 100×6
                        // area the cap is 3, so a requested 4 becomes 3.
                        float strokeWidth = Math.min(requestedWidth, (float) Math.ceil(minDimension / two));
                        // Half the stroke is used as the inset, so a stroke centred on the inset
                        // rectangle lies fully inside the area.
                        float halfStroke = strokeWidth / two;
                        // offset and size of the inset stroke area, each packed as two floats in one long
                        long insetOffset = (long) Float.floatToRawIntBits(halfStroke) << 32
                                | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                        // The inset width and height are the full size minus one whole stroke,
                        // half on each side; with width 100 and stroke 3 the inset rectangle is 97
                        // wide and starts at 1.5.
                        float insetWidth = Float.intBitsToFloat((int) (drawScope.cacheParams.getSize() >> 32)) - strokeWidth;
                        float insetHeight = Float.intBitsToFloat((int) (drawScope.cacheParams.getSize() & 0xffffffffL)) - strokeWidth;
                        long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                                | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                        float doubledStroke = strokeWidth * two;
                        // When two strokes are wider than the shorter side, the border would cover
                        // the whole shape, so the code fills the area instead of stroking it. For
                        // example, stroke 3 in an area whose shorter side is 5 gives 6 > 5, which
                        // means fill.
                        boolean fillArea = doubledStroke > GeometryUtils.minDimension(drawScope.cacheParams.getSize());
                        // The outline depends on size, layout direction and density, and it comes
                        // back as a general path, a rounded rectangle or a plain rectangle; each
                        // branch below handles one of these.
                        PainterResult painterResult = state.shape.createOutline(drawScope.cacheParams.getSize(), drawScope.cacheParams.getLayoutDirection(), drawScope);
                        // A general path outline is drawn either directly when filling or through
                        // an off-screen mask bitmap that is cached on the state.
                        if (painterResult instanceof BitmapPainter) {
                            ColorFilterHolder colorFilter = state.colorFilter;
                            BitmapPainter bitmapPainter = (BitmapPainter) painterResult;
                            PathHolder path = bitmapPainter.path;
                            // When filling, the whole path is the drawn area, so no mask bitmap or
                            // layer cache is needed.
                            if (fillArea) {
                                ContinuationTask task = new ContinuationTask(14, bitmapPainter, colorFilter);
                                drawResult = drawScope.onDraw(task);
                            } else {
                                int bitmapConfig;
                                ImageDescriptor imageDesc;
                                // A colour filter gives the descriptor an opaque version of the
                                // filter's colour and asks for bitmap config 1; without a filter,
                                // config 0 is requested and no descriptor is passed on.
                                if (colorFilter != null) {
                                    long argb = Color2.withAlpha(1.0f, colorFilter.color);
                                    imageDesc = new ImageDescriptor(argb, 5);
                                    bitmapConfig = 1;
                                } else {
                                    bitmapConfig = 0;
                                    imageDesc = null;
                                }
                                // dx takes the bounds' top and dy the bounds' left; the
                                // translation below uses -dy and -dx, which puts the bounds'
                                // top-left corner at the bitmap origin.
                                Rect bounds = path.getBounds();
                                float dx = bounds.getTop();
                                float dy = bounds.getLeft();
                                // The layer cache lives on the state, so its path, bitmap, canvas
                                // and draw context are reused by later invocations and not
                                // allocated again each frame.
                                if (state.cache == null) {
                                    state.cache = new LayerCache();
                                }
                                LayerCache cache = state.cache;

                                PathHolder cachedPath = cache.path;
                                if (cachedPath == null) {
                                    cachedPath = PathFactory.create();
                                    cache.path = cachedPath;
                                }
                                PathHolder localPath = cachedPath;
                                // The reused path is cleared and rebuilt each call from the bounds
                                // rectangle combined with the outline path, so nothing from a
                                // previous shape is left in it.
                                localPath.reset();
                                PathHolder.addRect(localPath, bounds);
                                localPath.op(localPath, path, 0);

                                // The holder is created empty and gets the bitmap only after
                                // rendering; the deferred draw action keeps a reference to this
                                // holder.
                                ObjectHolder cacheEntry = new ObjectHolder();

                                // The bitmap size packs the rounded-up width into the high 32 bits
                                // and the rounded-up height into the low 32 bits. For example,
                                // bounds from left 2.2 to right 12.5 give ceil(10.3) = 11 as the
                                // width.
                                int ceiledWidth = (int) (float) Math.ceil(bounds.getRight() - dy);
                                long packedSize = (int) (float) Math.ceil(bounds.getBottom() - dx) & 0xffffffffL | (long) ceiledWidth << 32;

                                LayerCache layerCache = state.cache;
                                BitmapHolder imageBitmap = layerCache.bitmap;
                                ImageBrushHolder brush = layerCache.canvas;

                                boolean configMatches;
                                {
                                    // configMatches is false when no bitmap is cached. It is true
                                    // when the cached bitmap's config is 0, whatever config is
                                    // wanted now, and otherwise true only when the cached and
                                    // wanted configs are equal. So a cached 0 with a wanted 1
                                    // counts as matching, but a cached 1 with a wanted 0 does not.
                                    ImageBitmapInfo info1 = null;
                                    if (imageBitmap != null) {
                                        int configFromBitmap = imageBitmap.getConfig();
                                        info1 = new ImageBitmapInfo(configFromBitmap);
                                    }
                                    if (info1 == null || info1.value != 0) {
                                        ImageBitmapInfo info2 = null;
                                        if (imageBitmap != null) {
                                            int configFromBitmap2 = imageBitmap.getConfig();
                                            info2 = new ImageBitmapInfo(configFromBitmap2);
                                        }
                                        if (info2 == null || bitmapConfig != info2.value) {
                                            configMatches = false;
                                        } else {
                                            configMatches = true;
                                        }
                                    } else {
                                        configMatches = true;
                                    }
                                }

                                // reuse the cached bitmap only if it is large enough and has a fitting config
                                if (imageBitmap == null || brush == null
                                        || Float.intBitsToFloat((int) (drawScope.cacheParams.getSize() >> 32)) > imageBitmap.bitmap.getWidth()
                                        || Float.intBitsToFloat((int) (drawScope.cacheParams.getSize() & 0xffffffffL)) > imageBitmap.bitmap.getHeight()
                                        || !configMatches) {
                                    int width = (int) (packedSize >> 32);
                                    int height = (int) (packedSize & 0xffffffffL);
                                    imageBitmap = PainterResult.createBitmap(width, height, bitmapConfig);
                                    layerCache.bitmap = imageBitmap;
                                    brush = PainterResult.createCanvas(imageBitmap);
                                    layerCache.canvas = brush;
                                }

                                // The draw context is created once per cache and then reused; its
                                // params are pointed at the bitmap canvas below and given back
                                // their earlier values afterwards.
                                DrawContext ctx = layerCache.drawContext;
                                if (ctx == null) {
                                    ctx = new DrawContext();
                                    layerCache.drawContext = ctx;
                                }
                                TaggedHolder holder = ctx.transformHolder;
                                DrawParams params = ctx.params;
                                long size = SizeUtils.toSize(packedSize);
                                LayoutDirection layoutDirection = drawScope.cacheParams.getLayoutDirection();
                                CanvasDrawScope canvasScope = ctx;

                                // The four draw parameters are saved so they can be restored after
                                // drawing into the bitmap, and the context is left as it was
                                // found.
                                Density saveDensity = params.density;
                                LayoutDirection saveLayoutDirection = params.layoutDirection;
                                CanvasBase saveCanvas = params.canvas;
                                long saveSize = params.size;

                                params.density = drawScope;
                                params.layoutDirection = layoutDirection;
                                params.canvas = brush;
                                params.size = size;
                                // This save is paired with brush.restore() after both drawing
                                // passes.
                                brush.save();

                                // A reused bitmap still holds the previous frame's pixels, so it
                                // is cleared to transparent before drawing.
                                CanvasDrawScope.drawRect(canvasScope, Color2.TRANSPARENT, 0L, size, 0.0f, null, 58);

                                // Translating by minus the left and minus the top moves the
                                // bounds' corner to the bitmap origin; the finally block below
                                // applies the opposite translation.
                                float translateX = -dy;
                                float translateY = -dx;
                                ((CanvasHolder) holder.transform).translate(translateX, translateY);

                                try {
                                    // The outline is stroked at twice the stroke width, so exactly
                                    // strokeWidth lies on each side of the path before the mask
                                    // pass that follows.
                                    CanvasDrawScope.drawPath(canvasScope, bitmapPainter.path, colorFilter, 0.0f, new StrokeStyle(doubledStroke, 0.0f, 0, 0, 30), 52);

                                    // Each scale factor is (side + 1) / side, applied about the
                                    // canvas centre, so the mask path grows by one pixel in total
                                    // along each axis; for example, a canvas 10 pixels wide scales
                                    // by 1.1.
                                    float canvasWidth = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
                                    float one = 1;
                                    float scaleW = (canvasWidth + one) / Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
                                    float scaleH = (Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) + one)
                                            / Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL));
                                    long center = canvasScope.getCenter();

                                    // The transform holder's size and its canvas state are saved
                                    // here and restored in the finally block, so the scaling does
                                    // not leak into later drawing even if drawPath throws.
                                    long savedSize = holder.getSize();
                                    holder.getCanvas().save();

                                    try {
                                        ((CanvasHolder) holder.transform).scale(scaleW, scaleH, center);
                                        // The scaled path built from the bounds rectangle and the
                                        // outline is drawn with the same colour filter over the
                                        // stroked result.
                                        CanvasDrawScope.drawPath(canvasScope, localPath, colorFilter, 0.0f, null, 28);
                                    } finally {
                                        holder.getCanvas().restore();
                                        holder.setSize(savedSize);
                                    }
                                } finally {
                                    ((CanvasHolder) holder.transform).translate(-translateX, -translateY);
                                }

                                brush.restore();

                                params.density = saveDensity;
                                params.layoutDirection = saveLayoutDirection;
                                params.canvas = saveCanvas;
                                params.size = saveSize;

                                // The finished bitmap is prepared for drawing and only then put
                                // into the holder that the deferred action reads.
                                imageBitmap.bitmap.prepareToDraw();
                                cacheEntry.element = imageBitmap;

                                // The deferred action gets the bounds, the filled holder, the
                                // bitmap size and the colour descriptor, and the draw scope runs
                                // it when it draws.
                                DeferredWriteAction deferredAction = new DeferredWriteAction(
                                        bounds,
                                        cacheEntry,
                                        packedSize,
                                        imageDesc,
                                        1
                                );
                                drawResult = drawScope.onDraw(deferredAction);
                            }
                        } else if (painterResult instanceof ImagePainterBase) {
                            ColorFilterHolder colorFilter = state.colorFilter;
                            RoundRect roundRect = ((ImagePainterBase) painterResult).roundRect;
                            // For a simple rounded rectangle the top-left radius stands for every
                            // corner, and the inset offset, inset size and stroke style worked out
                            // above are handed over as they are.
                            if (ComposeUtils.isSimple(roundRect)) {
                                long radius = roundRect.topLeftRadius;
                                StrokeStyle strokeStyle = new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30);
                                drawResult = drawScope.onDraw(new ClipState(fillArea, colorFilter, radius, halfStroke, strokeWidth, insetOffset, insetSize, strokeStyle));
                            } else {
                                // Corners with different radii are drawn as a path in the shared
                                // cache; the path is rebuilt from the rounded rectangle on every
                                // call.
                                if (state.cache == null) {
                                    state.cache = new LayerCache();
                                }
                                LayerCache cache = state.cache;
                                PathHolder localPath = cache.path;
                                if (localPath == null) {
                                    localPath = PathFactory.create();
                                    cache.path = localPath;
                                }
                                localPath.reset();
                                PathHolder.addRoundRect(localPath, roundRect);

                                // When stroking, a second rounded rectangle inset by the stroke
                                // width, with corner radii derived from the stroke and each outer
                                // radius, is combined with the outer one, which leaves a ring of
                                // border width.
                                if (!fillArea) {
                                    PathHolder path2 = PathFactory.create();
                                    float innerWidth = roundRect.getWidth() - strokeWidth;
                                    float innerHeight = roundRect.getHeight() - strokeWidth;

                                    long corner0 = com.bumptech.glide.d_2.G(strokeWidth, roundRect.topLeftRadius);
                                    long corner1 = com.bumptech.glide.d_2.G(strokeWidth, roundRect.topRightRadius);
                                    long corner2 = com.bumptech.glide.d_2.G(strokeWidth, roundRect.bottomLeftRadius);
                                    long corner3 = com.bumptech.glide.d_2.G(strokeWidth, roundRect.bottomRightRadius);
                                    PathHolder.addRoundRect(path2, new RoundRect(strokeWidth, strokeWidth, innerWidth, innerHeight, corner0, corner1, corner3, corner2));
                                    localPath.op(localPath, path2, 0);
                                }

                                ContinuationTask localPathTask = new ContinuationTask(13, localPath, colorFilter);
                                drawResult = drawScope.onDraw(localPathTask);
                            }
                        } else {
                            // Any outline other than the three handled kinds throws
                            // MissingValueException; a plain rectangle is drawn without a path or
                            // cache.
                            if (!(painterResult instanceof EmptyPainter)) {
                                throw new MissingValueException();
                            }
                            ColorFilterHolder colorFilter = state.colorFilter;
                            // Filling uses the full area at offset 0 with the fill style, and
                            // stroking uses the inset offset and size with a stroke of
                            // strokeWidth.
                            long drawOffset = fillArea ? 0L : insetOffset;
                            long drawSize = fillArea ? drawScope.cacheParams.getSize() : insetSize;
                            DrawStyle drawStyle = fillArea ? StrokeDefaults.FILL : new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30);
                            DrawState drawState = new DrawState(colorFilter, drawOffset, drawSize, drawStyle);
                            drawResult = drawScope.onDraw(drawState);
                        }
                    } else {
                        // Reached when there is nothing to draw: a zero-sized area or a negative
                        // scaled width.
                        drawResult = drawScope.onDraw(new ActionDispatcher(1));
                    }
                    return drawResult;
                }
                // Kind 4 runs the owner's listener only while the owner is enabled and always
                // returns Unit.
                case 4: {
                    StatusOwner owner = (StatusOwnerNode) receiver;
                    Offset offset = (Offset) param;
                    if (owner.enabled) {
                        owner.listener.invoke();
                    }
                    return Unit.INSTANCE;
                }
                // Kind 5 adds a scroll displacement to a clamped float state. Only whole pixels
                // are committed, and the fraction is carried in remainder for the next call. For
                // example, value 10, remainder 0.3 and displacement 4.4 with max 100 give 14.7,
                // which commits 5, leaves a remainder of -0.3 and returns 4.4.
                case 5: {
                    ScrollStateHolder holder = (ScrollStateHolder) receiver;
                    float displacement = (Float) param;
                    MutableFloatState animatable = holder.value;
                    float overscroll = animatable.getFloatValue() + displacement + holder.remainder;
                    float remainingOverscroll = ComposeUtils.coerceIn(overscroll, 0.0f, holder.maxValue.getFloatValue());
                    // Without clamping, the full displacement is reported as used. With clamping
                    // only the actual change is reported: value 98 and displacement 5 with max 100
                    // clamp to 100, commit 2 and return 2.
                    boolean exact = overscroll == remainingOverscroll;
                    float accumulated = remainingOverscroll - animatable.getFloatValue();
                    int intPart = Math.round(accumulated);
                    animatable.setFloatValue(animatable.getFloatValue() + intPart);
                    holder.remainder = accumulated - intPart;
                    return (Object) (exact ? displacement : accumulated);
                }
                // Kind 6 applies window insets to the login screen: the bottom value of the inset
                // types asked for is set as the content layout's bottom padding, and the other
                // three paddings stay as they are.
                case 6: {
                    LoginActivity activity = (LoginActivity) receiver;
                    WindowInsetsCompat loginData = (WindowInsetsCompat) param;
                    int i = LoginActivity.CLASS_FLAGS;
                    Insets insets = loginData.getInsets(527);
                    View contentView = activity.getBinding().contentLayout;
                    int bottomInset = insets.bottom;
                    contentView.setPadding(
                            contentView.getPaddingLeft(),
                            contentView.getPaddingTop(),
                            contentView.getPaddingRight(),
                            bottomInset
                    );
                    return Unit.INSTANCE;
                }
                // Kind 7 is a click handler: the clicked view is ignored and the controller
                // retries.
                case 7: {
                    ProgressController controller = (ProgressController) receiver;
                    View view = (View) param;
                    controller.retry();
                    return Unit.INSTANCE;
                }
                // Kind 8 handles an IOException by setting the receiver's failed flag and
                // returning Unit.
                case 8: {
                    d_2 state = (d_2) receiver;
                    IOException error = (IOException) param;
                    TimeZone zone = TimeUtils.DEFAULT_ZONE;
                    state.failed = true;
                    return Unit.INSTANCE;
                }
                // Kind 9 is a click handler that reloads the notification requests through the
                // controller.
                case 9: {
                    NotificationRequestsController controller = (NotificationRequestsController) receiver;

                    View view = (View) param;
                    int i = NotificationRequestsActivity.CLASS_FLAGS;
                    controller.reload();

                    return Unit.INSTANCE;
                }
                // Kind 10 builds the details view model from two intent extras and the component's
                // dependency graph; a missing extra is passed on as null.
                case 10: {
                    NotificationRequestDetailsActivity activity = (NotificationRequestDetailsActivity) receiver;
                    DetailsComponent component = (DetailsComponent) param;

                    int i = NotificationRequestDetailsActivity.CLASS_FLAGS;

                    String notificationRequestId = activity.getIntent().getStringExtra("notificationRequestId");
                    String accountId = activity.getIntent().getStringExtra("accountId");
                    DetailsDependencies dependencies = component.graph.dependencies;
                    return new NotificationRequestDetailsViewModel(
                            dependencies.getApi(),
                            (SettingsRepository) dependencies.settingsProvider.get(),
                            (RequestRepository) dependencies.repositoryProvider.get(),
                            notificationRequestId,
                            accountId
                    );
                }
                // Kind 11 ignores its argument and asks the paging adapter to retry.
                case 11: {
                    PagingDataAdapter tracker = (PagingDataAdapter) receiver;
                    tracker.retry();
                    return Unit.INSTANCE;
                }
                // Kind 12 passes the boolean visibility argument on to the media viewer.
                case 12:
                    ((MediaViewer) receiver).onVisibilityChanged((Boolean) param);
                    return Unit.INSTANCE;
                // Kind 13 stores the new layout coordinates on the scroll node. If the node was
                // waiting for layout and the focused bounds exist but are not visible in the
                // viewport, it marks a scroll as requested and launches it.
                case 13: {
                    SearchController controller = (SearchController) receiver;
                    LayoutCoordinates coordinates = (LayoutCoordinates) param;
                    ScrollNode node = controller.node;
                    node.coordinates = coordinates;
                    if (node.awaitingLayout) {
                        Rect focusedRect = node.computeBounds();
                        if (focusedRect != null && !node.isVisible(node.viewport, focusedRect)) {
                            node.scrollRequested = true;
                            node.launchScroll();
                        }
                    }
                    // The waiting flag is cleared on every path, so the visibility check runs at
                    // most once per layout the node waits for.
                    node.awaitingLayout = false;
                    return Unit.INSTANCE;
                }
                // Kind 14 unpacks the offset and computes a value from the holder's start and end
                // states and that offset; the raw long result is then wrapped before it is
                // returned.
                case 14: {
                    CursorHolder holder = (CursorHolder) receiver;
                    long offset = ((Offset) param).getPackedValue();
                    long result = holder.calculate(holder.startState, offset, holder.endState);
                    return c2.b_2.create(result);
                }
                // Kind 15 replaces the store's session with the one given; null is stored as it
                // is.
                case 15: {
                    Store store = (Store) receiver;
                    Session session = (Session) param;
                    store.session = session;
                    return Unit.INSTANCE;
                }
                // Kind 16 is a predicate: it is true when the holder's key equals the captured
                // reference.
                case 16: {
                    Reference reference = (Reference) receiver;
                    Holder holder = (Holder) param;
                    return Equality.areEqual(holder.key, reference);
                }
                // Kind 17 attaches textTransform as the listener of bound-span or link-span styles
                // that have none, and returns a copy of the span holder with the new style. Spans
                // that already have a listener, and every other style, come back as the same
                // instance.
                case 17: {
                    TextTransform textTransform = (TextTransform) receiver;
                    TextSpanHolder span = (TextSpanHolder) param;
                    SpanStyle style = (SpanStyle) span.item;
                    if (style instanceof BoundSpanStyle) {
                        BoundSpanStyle boundStyle = (BoundSpanStyle) style;
                        if (boundStyle.listener == null) {
                            BoundSpanStyle replaced = new BoundSpanStyle(boundStyle.target, textTransform, boundStyle.styles);
                            TextSpanHolder updated = TextSpanHolder.copy(span, replaced, 0, 0, 14);
                            return updated;
                        }
                    }
                    if (style instanceof LinkSpanStyle) {
                        LinkSpanStyle linkStyle = (LinkSpanStyle) style;
                        if (linkStyle.listener == null) {
                            LinkSpanStyle replaced = new LinkSpanStyle(linkStyle.target, textTransform, linkStyle.styles);
                            TextSpanHolder updated = TextSpanHolder.copy(span, replaced, 0, 0, 14);
                            return updated;
                        }
                    }
                    return span;
                }
                // Kind 18 invalidates the first size entries of the content array; slots past size
                // are never touched.
                case 18: {
                    ChildrenHolder holder = (ChildrenHolder) receiver;
                    LayoutResult layoutResult = (LayoutResult) param;
                    Object[] measurables = holder.content;
                    int count = holder.size;
                    for (int i = 0; i < count; i = i + 1) {
                        ((Measurable) measurables[i]).invalidate();
                    }
                    return Unit.INSTANCE;
                }
                // Kinds 19 to 28, apart from 22 and 24, hand off to the private helpers below, and
                // each helper casts receiver and param for itself.
                case 19:
                    return this.animateOffset(param);
                case 20:
                    return this.updateEmptyState(param);
                case 21:
                    return this.addAccountDrawerItem(param);
                // Kind 22 formats a hashtag through the localized hashtag_format string resource
                // of the receiving context.
                case 22: {
                    Context context = (Context) receiver;
                    String hashtag = (String) param;
                    String format = context.getString(R.string.hashtag_format, hashtag);
                    return format;
                }
                case 23:
                    return this.copyWithTabs(param);
                // Kind 24 treats -1 as "no item" and returns null for it; any other id is looked
                // up in the provider and cast to StatusItem.
                case 24: {
                    ItemListProvider itemListProvider = (ItemListProvider) receiver;
                    int id = (Integer) param;
                    StatusItem entrySource;
                    if (id != -1) {
                        entrySource = (StatusItem) itemListProvider.getItem(id);
                    } else {
                        entrySource = null;
                    }
                    return entrySource;
                }
                case 25:
                    return this.onDragScroll(param);
                case 26:
                    return this.forwardValue(param);
                case 27:
                    return this.onRecomposerJobCompleted(param);
                case 28:
                    return this.dispatchInput(param);
                // The default body copies the request's key, style, synthesis and cache key into a
                // new request whose first field is null, resolves that request, and returns the
                // resolved value.
                default: {
                    ResourceLoader loader = (ResourceLoader) receiver;
                    LoadRequest request = (LoadRequest) param;
                    LoadKey key = request.key;
                    int style = request.style;
                    int synthesis = request.synthesis;
                    Object cacheKey = request.cacheKey;
                    LoadRequest newRequest = new LoadRequest(null, key, style, synthesis, cacheKey);

                    return loader.resolve(newRequest).value;
                }
            }
        } catch (Throwable th) {
            // Hands the caught Throwable to rethrow, which throws it again without wrapping; the
            // throw keyword only tells the compiler this path ends here.
            throw rethrow(th);
        }
    }

    /**
     * Hides the message view and sets the text to the last query. The binding must be set, because
     * its message view is read without a null check; a null lastQuery is passed to the text setter
     * as null.
     */
    private final Object updateEmptyState(Object param) {
        FragmentHost eventHandler = (FragmentHost) receiver;
        View emptyStateView = (View) param;

        ContentHolder statusView = eventHandler.binding;
        if (statusView == null) {
            statusView = null;
        }
        BackgroundMessageView emptyView = (BackgroundMessageView) statusView.messageView;
        MessageViewUtils.hide(emptyView);

        TextSetter emptyText = eventHandler.getTextSetter();
        String emptyHeader = eventHandler.lastQuery;
        String str = emptyHeader;
        if (str == null) {
            str = null;
        }
        emptyText.setText(str);

        return Unit.INSTANCE;
    }

    /**
     * While the scroll fraction is above zero, the default renderer is applied to the draw target
     * with a binding from that fraction to a constant 1.0; at zero or below nothing is drawn.
     */
    private final Object animateOffset(Object param) {
        ScrollState scrollState = (ScrollState) receiver;
        DrawTarget drawTarget = (DrawTarget) param;

        if (scrollState.fraction() > 0.0f) {
            FloatBinding binding = new FloatBinding(scrollState.fraction(), new FloatProvider(1.0f));
            BrushArray[] brushes = BrushHolder.brushes;
            BrushRenderer brushRenderer = DrawDefaults.renderer;
            BrushArray defaultBrush = BrushHolder.brushes[1];
            brushRenderer.apply(drawTarget, binding);
        }

        return Unit.INSTANCE;
    }

    /**
     * Sets up the account drawer header: center-crop background, visible profile images, an
     * account-click callback that points back to the activity, an "add account" entry, the active
     * profile, and closing on selection.
     */
    private final Object addAccountDrawerItem(Object param) {
        MainActivity activity = (MainActivity) receiver;
        DrawerHost header = (DrawerHost) param;

        int flags = MainActivity.CLASS_FLAGS;
        ImageView.ScaleType type = ImageView.ScaleType.CENTER_CROP;
        if (type != null) {
            header.backgroundView.setScaleType(type);
        }
        header.profileImagesVisible = true;
        // The click listener is a multi-case function of kind 2 that holds the activity, so
        // handling account clicks is done by that class.
        header.onAccountClickListener = new MultiCaseFunction(2, activity);

        // the "add account" entry shown in the account list
        DrawerItemBuilder addAccountItem = new DrawerItemBuilder(1);
        addAccountItem.textHolder = new ContentHolder(5);
        addAccountItem.a_3 = -13L;
        com.bumptech.glide.c_2.C0(addAccountItem, R.string.add_account_name);
        addAccountItem.description = new StringHolder(R.string.add_account_description, 10);
        ComposeUtils.setIcon(addAccountItem, R.drawable.ic_add_24dp);
        addAccountItem.iconTinted = true;

        // The profile list is created when missing, so the "add account" entry can be inserted at
        // index 0, ahead of any accounts already shown.
        if (header.profiles == null) {
            header.setProfiles(new ArrayList<>());
        }
        List profiles = header.profiles;
        if (profiles != null) {
            profiles.add(0, addAccountItem);
        }
        // The header is refreshed after the list changes and before the active profile is set by
        // the id of the activity's current profile, which must not be null.
        header.updateHeader();
        header.setActiveProfile(activity.getActiveProfile().id);
        header.dividerBelowHeader = false;
        // The slider is changed and refreshed only when one is attached; without it, only the
        // header fields are set.
        MaterialDrawerSliderView sliderView = header.sliderView;
        if (sliderView != null) {
            sliderView.z = false;
            sliderView.j(sliderView.y);
        }
        header.closeOnSelection = Boolean.TRUE;
        return Unit.INSTANCE;
    }

    /**
     * Returns a copy of the given account built by AccountEntity.copy, with the activity's current
     * tab list passed as the tab-preferences argument; a null tab list is passed as null.
     */
    private final Object copyWithTabs(Object param) {
        TabPreferenceActivity activity = (TabPreferenceActivity) receiver;
        AccountEntity account = (AccountEntity) param;

        ArrayList newTabs = activity.currentTabs;
        ArrayList copiedTabs;
        if (newTabs == null) {
            copiedTabs = null;
        } else {
            copiedTabs = newTabs;
        }

        AccountEntity updatedAccount = AccountEntity.copy(
                account, null, null, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false,
                false, false, false, false, false, null, 0, false, null, null, false, false, false, null, null, null, copiedTabs, null,
                null, 0, 0, false, false, false, false, false, -1, 65503
        );

        return updatedAccount;
    }

    /**
     * Consumes a drag delta in pixels against the drag state and returns how much was used, with
     * the caller's sign. The delta is negated into the state's scroll direction, and a direction
     * that cannot scroll any further uses nothing.
     */
    private final Object onDragScroll(Object param) {
        DragState state = (DragState) receiver;
        float deltaPx = (Float) param;

        float negDelta = -deltaPx;
        if (negDelta < 0.0f && !state.canScrollBackward() || negDelta > 0.0f && !state.canScrollForward()) {
            float consumed = 0.0f;
            return -consumed;
        } else {
            float remainingOffset1 = state.pendingScroll;
            // On entry the pending scroll must already be within half a pixel of zero; a larger
            // leftover is reported as a failed precondition.
            if (!(Math.abs(remainingOffset1) <= 0.5f)) {
                Logger.failPrecondition("entered drag with non-zero pending scroll");
            }
            state.dragging = true;
            // The delta is added to the pending amount, and anchors move only once more than half
            // a pixel has built up.
            float offset = state.pendingScroll + negDelta;
            state.pendingScroll = offset;
            if (Math.abs(offset) > 0.5f) {
                float preUpdateOffset = state.pendingScroll;
                // The pending amount is rounded to whole pixels and the main anchor is moved by
                // that many, with the direction flag set opposite to reversed. For example, a
                // pending -10.4 moves the anchor by -10.
                int pixels = Math.round(preUpdateOffset);
                DragAnchor newAnchor = ((DragAnchor) state.anchorsState.getValue()).shift(pixels, !state.reversed);
                if (newAnchor != null) {
                    DragAnchor dragAnchor = state.secondaryAnchor;
                    // When a secondary anchor exists it has to move too; if it cannot, the main
                    // move is dropped and the branch that cancels the controller runs.
                    if (dragAnchor != null) {
                        DragAnchor shifted = dragAnchor.shift(pixels, true);
                        if (shifted != null) {
                            state.secondaryAnchor = shifted;
                        } else {
                            newAnchor = null;
                        }
                    }
                }
                if (newAnchor != null) {
                    // A successful move applies the anchor, signals a change, and reports the
                    // scrolled amount as the pending value before the move minus the pending value
                    // after it.
                    state.applyAnchor(newAnchor, state.reversed, true);
                    state.changeSignal.setValue(Unit.INSTANCE);
                    state.onScrolled(preUpdateOffset - state.pendingScroll, newAnchor);
                } else {
                    ScrollController scrollController = state.controller;
                    if (scrollController != null) {
                        scrollController.cancel();
                    }
                    state.onScrolled(preUpdateOffset - state.pendingScroll, state.currentAnchor());
                }
            }
            // atRest is true exactly when the pending scroll is within half a pixel of zero; the
            // XOR with true only flips the negated comparison back.
            boolean atRest = true ^ (!(Math.abs(state.pendingScroll) <= 0.5f));
            // Pending scroll still outside half a pixel counts as unused: it is taken off the
            // delta and cleared. For example, negDelta -10 with -10 still pending returns 0.
            if (!atRest) {
                float accumulated = state.pendingScroll;
                negDelta -= accumulated;
                state.pendingScroll = 0.0f;
            }
        }
        return -negDelta;
    }

    /**
     * Forwards each value to the collector's emit and returns Unit.
     */
    private final Object forwardValue(Object param) {
        FlowCollector forwarder = (FlowCollector) receiver;
        forwarder.emit(param);
        return Unit.INSTANCE;
    }

    /** Moves the recomposer into its shutdown states once its effect job has completed. */
    private final Object onRecomposerJobCompleted(Object param) {
        Job parent = (Job) receiver;
        Throwable cause = (Throwable) param;
        // The completion cause is chained under a CancellationException, so code waiting on the
        // runner job sees why the recomposer stopped.
        CancellationException exception = new CancellationException("Recomposer effect job completed");
        exception.initCause(cause);

        // The runner job is read and the state changed while holding the recomposer's state lock,
        // so other code that takes the same lock never sees one without the other.
        synchronized (parent.stateLock) {
            kotlinx.coroutines.Job job = parent.runnerJob;
            // With a runner job, the state becomes ShuttingDown, the runner is cancelled, pending
            // work is dropped, and a completion task is queued that holds the parent and the
            // original cause.
            if (job != null) {
                MutableStateFlow stateValue = parent.state;
                Recomposer.State state = Recomposer.State.ShuttingDown;
                stateValue.getClass();
                stateValue.setValue(state);
                job.cancel(exception);
                parent.pendingWork = null;
                job.invokeOnCompletion(new LambdaTask(10, parent, cause));
            } else {
                // Without a runner job there is nothing to wait for, so the close cause is
                // recorded and the state goes straight to ShutDown.
                parent.closeCause = exception;
                MutableStateFlow stateValue = parent.state;
                Recomposer.State state = Recomposer.State.ShutDown;
                stateValue.getClass();
                stateValue.setValue(state);
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Adds every argument to the receiving scatter set, which ignores duplicates; a snapshot state
     * object first gets flag 4 added to it.
     */
    private final Object dispatchInput(Object param) {
        MutableScatterSet consumer = (MutableScatterSet) this.receiver;

        if (param instanceof androidx.compose.runtime.snapshots.StateObjectImpl) {
            InputEvent.addFlags((androidx.compose.runtime.snapshots.StateObjectImpl) param, 4);
        }

        consumer.add(param);
        return Unit.INSTANCE;
    }

    /**
     * Throws any Throwable, checked ones included, by way of an unchecked generic cast and never
     * returns normally. The RuntimeException return type only lets callers write throw
     * rethrow(th), so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
