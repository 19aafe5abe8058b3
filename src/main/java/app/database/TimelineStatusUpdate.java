/*
 * Holds every column value for one timeline status and, when invoked with a connection, writes
 * them into the TimelineStatusEntity row matched by account id and server id. invoke prepares an
 * UPDATE with 25 placeholders, binds the 23 SET values in column order followed by the two WHERE
 * keys, runs it and closes the statement in finally. Lists, the poll and the card become text
 * through the converters reached from the AccountViewModel field. An UPDATE that matches no row
 * changes nothing and inserts nothing.
 */
package app.database;

import com.fenbevex.calreno.entity.Poll;
import com.fenbevex.calreno.entity.PreviewCard;

import model.QuoteState;
import model.Visibility;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimelineStatusUpdate implements Function1 {
	public final String content;
	public final Long editedAt;
	public final List emojis;
	/**
	 * Supplies the converters used for emojis, attachments, mentions, tags, poll and card.
	 */
	public final AccountViewModel converters;
	public final int reblogsCount;
	public final int favouritesCount;
	public final int repliesCount;
	public final int quotesCount;
	public final boolean reblogged;
	public final boolean bookmarked;
	public final boolean favourited;
	public final boolean sensitive;
	public final String spoilerText;
	public final Visibility visibility;
	public final List attachments;
	public final List mentions;
	public final List tags;
	public final Poll poll;
	/**
	 * Has three states, which are stored as NULL, 0 and 1.
	 */
	public final Boolean muted;
	public final boolean pinned;
	public final PreviewCard card;
	public final String language;
	public final QuoteState quoteState;
	public final String quotedStatusId;
	/**
	 * Together with serverId, this only selects the row; both are bound last, at placeholders 24
	 * and 25.
	 */
	public final long accountId;
	public final String serverId;

	public TimelineStatusUpdate(String content, Long editedAt, List emojis,
											 AccountViewModel converters, int reblogsCount,
											 int favouritesCount, int repliesCount, int quotesCount,
											 boolean reblogged, boolean bookmarked, boolean favourited,
											 boolean sensitive, String spoilerText, Visibility visibility,
											 List attachments, List mentions,
											 List tags, Poll poll, Boolean muted,
											 boolean pinned, PreviewCard card, String language,
											 QuoteState quoteState, String quotedStatusId,
											 long accountId, String serverId) {
		this.content = content;
		this.editedAt = editedAt;
		this.emojis = emojis;
		this.converters = converters;
		this.reblogsCount = reblogsCount;
		this.favouritesCount = favouritesCount;
		this.repliesCount = repliesCount;
		this.quotesCount = quotesCount;
		this.reblogged = reblogged;
		this.bookmarked = bookmarked;
		this.favourited = favourited;
		this.sensitive = sensitive;
		this.spoilerText = spoilerText;
		this.visibility = visibility;
		this.attachments = attachments;
		this.mentions = mentions;
		this.tags = tags;
		this.poll = poll;
		this.muted = muted;
		this.pinned = pinned;
		this.card = card;
		this.language = language;
		this.quoteState = quoteState;
		this.quotedStatusId = quotedStatusId;
		this.accountId = accountId;
		this.serverId = serverId;
	}

	@Override
	public final Object invoke(Object _connection) {
		// The placeholder numbers follow the SET order exactly, so adding a column to this SQL
		// means renumbering every later _argIndex.
		final String _sql = "UPDATE TimelineStatusEntity\n" +
				"           SET content = ?,\n" +
				"           editedAt = ?,\n" +
				"           emojis = ?,\n" +
				"           reblogsCount = ?,\n" +
				"           favouritesCount = ?,\n" +
				"           repliesCount = ?,\n" +
				"           quotesCount = ?,\n" +
				"           reblogged = ?,\n" +
				"           bookmarked = ?,\n" +
				"           favourited = ?,\n" +
				"           sensitive = ?,\n" +
				"           spoilerText = ?,\n" +
				"           visibility = ?,\n" +
				"           attachments = ?,\n" +
				"           mentions = ?,\n" +
				"           tags = ?,\n" +
				"           poll = ?,\n" +
				"           muted = ?,\n" +
				"           pinned = ?,\n" +
				"           card = ?,\n" +
				"           language = ?,\n" +
				"           quoteState = ?,\n" +
				"           quotedStatusId = ?\n" +
				"           WHERE calrenoAccountId = ? AND serverId = ?";
		final s8.c_2 _stmt = ((s8.a_2) _connection).o0(_sql);
		try {
			int _argIndex = 1;
			// The nullable values take the f branch for their placeholder: content, editedAt,
			// emojis, attachments, mentions, muted, language, quoteState and quotedStatusId.
			if (content == null) {
				_stmt.f(_argIndex);
			} else {
				_stmt.N(content, _argIndex);
			}
			_argIndex = 2;
			if (editedAt == null) {
				_stmt.f(_argIndex);
			} else {
				_stmt.d(_argIndex, editedAt);
			}
			_argIndex = 3;
			// A null list never reaches emojisToJson and takes the f branch; attachments and
			// mentions below follow the same rule.
			final String _tmp = emojis == null ? null : converters.getConverters().emojisToJson(emojis);
			if (_tmp == null) {
				_stmt.f(_argIndex);
			} else {
				_stmt.N(_tmp, _argIndex);
			}
			_argIndex = 4;
			_stmt.d(_argIndex, reblogsCount);
			_argIndex = 5;
			_stmt.d(_argIndex, favouritesCount);
			_argIndex = 6;
			_stmt.d(_argIndex, repliesCount);
			_argIndex = 7;
			_stmt.d(_argIndex, quotesCount);
			_argIndex = 8;
			// Each boolean flag is stored as 1 or 0.
			_stmt.d(_argIndex, reblogged ? 1 : 0);
			_argIndex = 9;
			_stmt.d(_argIndex, bookmarked ? 1 : 0);
			_argIndex = 10;
			_stmt.d(_argIndex, favourited ? 1 : 0);
			_argIndex = 11;
			_stmt.d(_argIndex, sensitive ? 1 : 0);
			_argIndex = 12;
			_stmt.N(spoilerText, _argIndex);
			_argIndex = 13;
			// A missing visibility is stored as the integer of Visibility.UNKNOWN, so this column
			// always receives a number.
			final int _tmp_1 = visibility == null ? Visibility.UNKNOWN.toInt() : visibility.toInt();
			_stmt.d(_argIndex, _tmp_1);
			_argIndex = 14;
			final String _tmp_2 = attachments == null ? null : converters.getConverters().attachmentsToJson(attachments);
			if (_tmp_2 == null) {
				_stmt.f(_argIndex);
			} else {
				_stmt.N(_tmp_2, _argIndex);
			}
			_argIndex = 15;
			final String _tmp_3 = mentions == null ? null : converters.getConverters().mentionsToJson(mentions);
			if (_tmp_3 == null) {
				_stmt.f(_argIndex);
			} else {
				_stmt.N(_tmp_3, _argIndex);
			}
			_argIndex = 16;
			// tags and poll reach their converters with no null check, and the returned text is
			// bound directly.
			final String _tmp_4 = converters.getConverters().tagsToJson(tags);
			_stmt.N(_tmp_4, _argIndex);
			_argIndex = 17;
			final String _tmp_5 = converters.getConverters().pollToJson(poll);
			_stmt.N(_tmp_5, _argIndex);
			_argIndex = 18;
			final Boolean _tmp_6 = muted;
			// Maps null to null, false to 0 and true to 1, so only a null muted value takes the f
			// branch.
			final Integer _tmp_7 = _tmp_6 != null ? Integer.valueOf(_tmp_6 ? 1 : 0) : null;
			if (_tmp_7 == null) {
				_stmt.f(_argIndex);
			} else {
				final int _tmp_8 = _tmp_7.intValue();
				_stmt.d(_argIndex, _tmp_8);
			}
			_argIndex = 19;
			_stmt.d(_argIndex, pinned ? 1 : 0);
			_argIndex = 20;
			// card becomes text through th.e0_2.a, built from the converters' moshi instance and
			// the PreviewCard class, followed by d, rather than through a named converter method.
			final String _tmp_9 = th.e0_2.a(converters.getConverters().moshi, hj.w_2.b(PreviewCard.class)).d(card);
			_stmt.N(_tmp_9, _argIndex);
			_argIndex = 21;
			if (language == null) {
				_stmt.f(_argIndex);
			} else {
				_stmt.N(language, _argIndex);
			}
			_argIndex = 22;
			if (quoteState == null) {
				_stmt.f(_argIndex);
			} else {
				// quoteState goes through the static AccountViewModel.quoteStateToString, not
				// through the converters instance.
				_stmt.N(AccountViewModel.quoteStateToString(quoteState), _argIndex);
			}
			_argIndex = 23;
			if (quotedStatusId == null) {
				_stmt.f(_argIndex);
			} else {
				_stmt.N(quotedStatusId, _argIndex);
			}
			_argIndex = 24;
			_stmt.d(_argIndex, accountId);
			_argIndex = 25;
			_stmt.N(serverId, _argIndex);
			// The statement runs only after all 25 placeholders are bound.
			_stmt.i0();
		} finally {
			_stmt.close();
		}
		return Unit.INSTANCE;
	}
}
