package app.database;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.fenbevex.calreno.db.AccountDao;

import converters.Converters;

import db.AccountEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

public final class TimelineStatusDao implements AccountDao {
	public final Lazy lazyDao;

	public final RoomDatabase database;

	public final MultiTableInsertionAdapter writeBlock;

	public final StatusMapper mapper;

	public TimelineStatusDao(RoomDatabase database) {
		AccountProvider provider = new AccountProvider(database, 0);
		lazyDao = LazyKt.lazy(provider);
		this.database = database;
		this.writeBlock = new MultiTableInsertionAdapter(0, this);
		this.mapper = new StatusMapper(0);
	}

	/**
	 * The cast assumes lazyDao yields a Converters instance. Any other value fails here with
	 * ClassCastException.
	 */
	public final Converters getConverters() {
		return (Converters) this.lazyDao.getValue();
	}

	/**
	 * The account is wrapped in an ActionRunner and passed on with the database and continuation.
	 */
	public final Object insertOrReplace(AccountEntity account, Continuation continuation) {
		ActionRunner action = new ActionRunner(this, account, 0);
		return jj.a_2.J(this.database, false, true, action, continuation);
	}

	/**
	 * Every stored account, the active one first. Text columns read NULL as null; the stored
	 * numbers go back through the converters the way the insert adapter wrote them.
	 */
	public final List<AccountEntity> loadAll() {
		return DBUtil.performBlocking(this.database, true, false, connection -> {
			SQLiteStatement s = connection.prepare("SELECT * FROM AccountEntity ORDER BY isActive DESC");
			try {
				Converters converters = getConverters();
				List<AccountEntity> accounts = new ArrayList<>();
				while (s.step()) {
					int replyPrivacy = (int) s.getLong(column(s, "defaultReplyPrivacy"));
					accounts.add(new AccountEntity(s.getLong(column(s, "id")), text(s, "domain"), text(s, "accessToken"),
							text(s, "clientId"), text(s, "clientSecret"), flag(s, "isActive"), text(s, "accountId"),
							text(s, "username"), text(s, "displayName"), text(s, "profilePictureUrl"),
							text(s, "staticProfilePictureUrl"), text(s, "profileHeaderUrl"), flag(s, "notificationsEnabled"),
							flag(s, "notificationsMentioned"), flag(s, "notificationsFollowed"),
							flag(s, "notificationsFollowRequested"), flag(s, "notificationsReblogged"),
							flag(s, "notificationsFavorited"), flag(s, "notificationsPolls"), flag(s, "notificationsSubscriptions"),
							flag(s, "notificationsUpdates"), flag(s, "notificationsAdmin"), flag(s, "notificationsOther"),
							flag(s, "notificationSound"), flag(s, "notificationVibration"), flag(s, "notificationLight"),
							model.PrivacyPolicyMapper.map((int) s.getLong(column(s, "defaultPostPrivacy"))),
							replyPrivacy >= 1 && replyPrivacy <= 4 ? replyPrivacy + 1 : 1, flag(s, "defaultMediaSensitivity"),
							text(s, "defaultPostLanguage"), converters.quotePolicy(text(s, "defaultQuotePolicy")),
							flag(s, "alwaysShowSensitiveMedia"), flag(s, "alwaysOpenSpoiler"), flag(s, "mediaPreviewEnabled"),
							text(s, "lastNotificationId"), text(s, "notificationMarkerId"), converters.emojis(text(s, "emojis")),
							converters.tabs(text(s, "tabPreferences")), converters.channels(text(s, "notificationsFilter")),
							text(s, "oauthScopes"), text(s, "unifiedPushUrl"),
							(int) s.getLong(column(s, "firstVisibleHomeTimelineItemIndex")),
							(int) s.getLong(column(s, "firstVisibleHomeTimelineItemOffset")), flag(s, "locked"),
							flag(s, "hasDirectMessageBadge"), flag(s, "isShowHomeBoosts"), flag(s, "isShowHomeReplies"),
							flag(s, "isShowHomeSelfBoosts")));
				}
				return accounts;
			} finally {
				s.close();
			}
		});
	}

	static int column(SQLiteStatement statement, String name) {
		return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
	}

	static String text(SQLiteStatement statement, String name) {
		int index = column(statement, name);
		return statement.isNull(index) ? null : statement.getText(index);
	}

	static boolean flag(SQLiteStatement statement, String name) {
		return statement.getLong(column(statement, name)) != 0;
	}
}
