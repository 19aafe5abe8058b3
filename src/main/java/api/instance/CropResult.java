/*
 * Three suspend entry points share one repository and the active account: fetchInstanceInfo asks
 * the server, stores the converted answer and, when it cannot, hands off to loadInstanceInfo;
 * loadInstanceInfo reads the stored row; saveInstanceInfo stores the custom emojis. Each one keeps
 * its progress in its own continuation's label and fields. A call that suspends returns
 * COROUTINE_SUSPENDED and is entered again at the next label with the awaited value in result.
 * toInstanceInfo turns a v2 or v1 answer into InstanceInfo, and `or` fills the missing limits from
 * DEFAULT.
 */
package api.instance;

import accounts.AccountManager;

import android.util.Log;

import app.database.CropShape;

import com.fenbevex.calreno.db.AppDatabase;
import com.fenbevex.calreno.db.InstanceDao;
import com.fenbevex.calreno.entity.Instance;
import com.fenbevex.calreno.entity.InstanceConfiguration;
import com.fenbevex.calreno.entity.InstanceV1;
import com.fenbevex.calreno.entity.MediaAttachmentConfiguration;
import com.fenbevex.calreno.entity.PleromaConfiguration;
import com.fenbevex.calreno.entity.PleromaFieldLimits;
import com.fenbevex.calreno.entity.PollConfiguration;
import com.fenbevex.calreno.entity.StatusConfiguration;

import db.AccountEntity;
import db.InstanceEntity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import network.MastodonApi;

import retrofit2.HttpException;

/**
 * The instance-info repository: the active account's server's information and limits. It asks the
 * server (api/v2/instance, or api/v1/instance when the server answers v2 with an error: an older
 * Mastodon, Pleroma), keeps the answer in the InstanceInfoEntity table under the server's domain,
 * and when the server can't be reached gives the stored answer, or Mastodon's own limits when none
 * is stored. The server's custom emojis go to the InstanceEntity table. The suspend functions are
 * state machines over the continuations of this package (Instance*Continuation).
 */
public final class CropResult {
    /**
     * Tag of the three warnings below: the failed fetch, the domain with nothing stored, and the
     * failed emoji fetch.
     */
    private static final String TAG = "InstanceInfoRepo";

    /** Mastodon's limits, for a server that tells none and was never reached. */
    public static final InstanceInfo DEFAULT = new InstanceInfo(500, 4, 50, 300, 604800, 23, 41943040, 10485760,
            16777216, 4, 1500, 4, null, null, null, false, null, null);

    public final MastodonApi api;
    /**
     * Read again after every network answer, so the row written or the fallback taken follows the
     * account active at that moment, not the one active when the call began.
     */
    public final AccountManager accountManager;
    /**
     * Holds the InstanceInfo rows keyed by domain; fetchInstanceInfo writes them and
     * loadInstanceInfo reads them.
     */
    public final InstanceDao instanceDao;
    /**
     * Only saveInstanceInfo writes through it, an InstanceEntity made of the domain and the emoji
     * list.
     */
    public final CropShape emojiDao;

    public CropResult(MastodonApi api, AppDatabase db, AccountManager accountManager) {
        this.api = api;
        this.accountManager = accountManager;
        this.instanceDao = db.getInstanceInfoDao();
        this.emojiDao = db.getInstanceDao();
    }

    /** The server's information, fresh from the server when it answers (see the class). */
    public final Object fetchInstanceInfo(Continuation<? super InstanceInfo> continuation) {
        // Enters the state machine with the caller's continuation; the null fills the unused slot.
        return fetchInstanceInfo(this, null, continuation);
    }

    /**
     * The state machine of fetchInstanceInfo. The middle argument is the slot the continuation
     * fills with null when it resumes the machine; nothing is read from it.
     */
    public static Object fetchInstanceInfo(CropResult owner, Object unused, Continuation continuation) {
        InstanceFetchContinuation c;
        // A continuation of this type whose label has the sign bit set is a re-entry: the bit is
        // cleared and its saved label, result and fields are used. Anything else is wrapped in a
        // new InstanceFetchContinuation.
        if (continuation instanceof InstanceFetchContinuation
                && (((InstanceFetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (InstanceFetchContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new InstanceFetchContinuation(owner, continuation);
        }
        Object result = c.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // On re-entry result holds the awaited call's outcome. A failure of that call is rethrown
        // here rather than handled by the branches below.
        ResultKt.throwOnFailure(result);
        CropResult repository;
        if (c.label == 0) {
            AccountEntity account = owner.accountManager.getActiveAccount();
            // Without an account there is no server to ask.
            if (account == null) {
                return DEFAULT;
            }
            repository = owner;
            // Kept in the continuation because a re-entry arrives through this static method, and
            // the branch below reads the repository back from resultHolder.
            c.resultHolder = owner;
            c.label = 1;
            // The label is set to 1 before the call, so the v2 answer is handled by case 1 whether
            // it comes back directly or on re-entry.
            result = owner.api.getInstance(null, c);
            if (result == suspended) {
                return suspended;
            }
        } else {
            repository = c.resultHolder;
        }
        // Each step stores its next label before calling, and a call that returns without
        // suspending is handled at once by the loop. For example, when getInstanceV1 answers
        // directly, break comes back here with label 2 and the same case reads the v1 answer.
        while (true) {
            switch (c.label) {
                case 1: // the v2 answer
                case 2: { // the v1 answer
                    // Cases 1 and 2 share this branch, so the v2 and v1 answers go through the
                    // same checks and the same toInstanceInfo.
                    t9.c_2 response = (t9.c_2) result;
                    AccountEntity account = repository.accountManager.getActiveAccount();
                    if (response.b() && account != null) {
                        // Kept so case 3 can build the returned InstanceInfo again from this
                        // answer after the write; the value the upsert returns is not used.
                        c.cache = response;
                        c.label = 3;
                        // Stored under the domain of the account that is active now.
                        result = repository.instanceDao.upsert(account.domain, toInstanceInfo(response.i), c);
                    } else if (c.label == 1 && response.a() instanceof HttpException) {
                        // The server answered, but has no v2: ask its v1.
                        c.label = 2;
                        // Only reachable from label 1, so a v1 call that fails in turn goes to the
                        // stored information and is not repeated.
                        result = repository.api.getInstanceV1(null, c);
                    } else {
                        Log.w(TAG, "failed to fetch the server's information, using the stored one", response.a());
                        c.label = 4;
                        // c is not an InstanceLoadContinuation, so loadInstanceInfo wraps it in a
                        // new one; its value reaches case 4 either directly through the loop or on
                        // re-entry.
                        result = repository.loadInstanceInfo(c);
                    }
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                }
                case 3: // stored
                    // Converts the kept answer a second time, so the stored row and the returned
                    // value come from the same answer.
                    return toInstanceInfo(c.cache.i);
                case 4: // read back from the table
                    // Either the stored row or DEFAULT, whichever loadInstanceInfo chose.
                    return result;
                default:
                    // Label 0 never reaches the loop because it is set to 1 before the first call,
                    // so any other label ends here.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }

    /** The stored information of the active account's server, or Mastodon's limits. */
    public final Object loadInstanceInfo(Continuation<? super InstanceInfo> continuation) {
        InstanceLoadContinuation c;
        // Same re-entry test as in fetchInstanceInfo, with this method's own continuation type.
        if (continuation instanceof InstanceLoadContinuation
                && (((InstanceLoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (InstanceLoadContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new InstanceLoadContinuation(this, continuation);
        }
        Object result = c.result;
        ResultKt.throwOnFailure(result);
        switch (c.label) {
            case 0: {
                AccountEntity account = accountManager.getActiveAccount();
                if (account == null) {
                    return DEFAULT;
                }
                // The domain is kept so that the warning below can still name it after a re-entry.
                c.key = account.domain;
                c.label = 1;
                // Label 1 is set first, so the row is handled after the switch whether it comes
                // back directly or on re-entry.
                result = instanceDao.getInstanceInfo(account.domain, c);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                // On re-entry, result already holds what the DAO read.
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // No row is stored under this domain, so every limit comes from DEFAULT, with maxChars
        // 500.
        if (result == null) {
            Log.w(TAG, "nothing stored for " + c.key + ", using Mastodon's limits");
            return DEFAULT;
        }
        return result;
    }

    /**
     * Fetches the active account's server's custom emojis and stores them in its InstanceEntity
     * row; when the server can't be reached the stored ones stay.
     */
    public final Object saveInstanceInfo(Continuation<? super Unit> continuation) {
        InstanceSaveContinuation c;
        // Same re-entry test, with InstanceSaveContinuation.
        if (continuation instanceof InstanceSaveContinuation
                && (((InstanceSaveContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (InstanceSaveContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new InstanceSaveContinuation(this, continuation);
        }
        Object result = c.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        switch (c.label) {
            case 0: {
                if (accountManager.getActiveAccount() == null) {
                    return Unit.INSTANCE;
                }
                // The repository is kept in cache and read back through it in case 1, whether the
                // emojis arrive directly or on re-entry.
                c.cache = this;
                c.label = 1;
                result = api.getCustomEmojis(c);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through: the emojis arrived
            case 1: {
                // In the direct case this is the value getCustomEmojis just returned; on re-entry
                // it is the value stored in result.
                t9.c_2 response = (t9.c_2) result;
                AccountEntity account = c.cache.accountManager.getActiveAccount();
                // If the answer fails the response.b() test, or no account is active any more, the
                // table is left as it was and the call still completes normally.
                if (!response.b() || account == null) {
                    Log.w(TAG, "failed to fetch the custom emojis, keeping the stored ones", response.a());
                    return Unit.INSTANCE;
                }
                c.label = 2;
                // The emoji list goes in under the domain of the account active now, which may
                // differ from the one active at the start.
                result = c.cache.emojiDao.upsert(new InstanceEntity(account.domain, (List) response.i), c);
                if (result == suspended) {
                    return suspended;
                }
                // The write finished without suspending.
                return Unit.INSTANCE;
            }
            // Re-entry after the write.
            case 2:
                return Unit.INSTANCE;
            default:
                break;
        }
        // Reached only from the default branch, for a label other than 0, 1 or 2.
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    /** The limits a v2 or v1 answer tells; what it leaves out is Mastodon's. */
    static InstanceInfo toInstanceInfo(Object answer) {
        // Any answer that is not a v2 Instance is cast to InstanceV1 below.
        if (answer instanceof Instance) {
            Instance instance = (Instance) answer;
            Instance.Configuration configuration = instance.configuration;
            // With no configuration every section is null, so each of these limits falls back to
            // DEFAULT.
            Instance.Configuration.Statuses statuses = configuration != null ? configuration.statuses : null;
            Instance.Configuration.Polls polls = configuration != null ? configuration.polls : null;
            Instance.Configuration.MediaAttachments media = configuration != null ? configuration.mediaAttachments : null;
            Instance.Configuration.Accounts accounts = configuration != null ? configuration.accounts : null;
            // Both answer types read their profile-field limits through fieldLimits.
            PleromaFieldLimits fieldLimits = fieldLimits(instance.pleroma);
            // Each limit is the server's, else DEFAULT's. The field count tries
            // accounts.maxProfileFields, then the field limits' maxFields, then DEFAULT, so a
            // server with no accounts section but a maxFields of 10 gets 10. The name and value
            // lengths stay null when there are no field limits. Translation is true only when
            // configuration, translation and its enabled flag are all present and set.
            return new InstanceInfo(
                    or(statuses != null ? statuses.maxCharacters : null, DEFAULT.maxChars),
                    or(polls != null ? polls.maxOptions : null, DEFAULT.pollMaxOptions),
                    or(polls != null ? polls.maxCharactersPerOption : null, DEFAULT.pollMaxLength),
                    or(polls != null ? polls.minExpiration : null, DEFAULT.pollMinDuration),
                    or(polls != null ? polls.maxExpiration : null, DEFAULT.pollMaxDuration),
                    or(statuses != null ? statuses.charactersReservedPerUrl : null, DEFAULT.charactersReservedPerUrl),
                    or(media != null ? media.videoSizeLimit : null, DEFAULT.videoSizeLimit),
                    or(media != null ? media.imageSizeLimitBytes : null, DEFAULT.imageSizeLimit),
                    or(media != null ? media.imageMatrixLimit : null, DEFAULT.imageMatrixLimit),
                    or(statuses != null ? statuses.maxMediaAttachments : null, DEFAULT.maxMediaAttachments),
                    or(media != null ? media.descriptionLimit : null, DEFAULT.mediaDescriptionLimit),
                    or(accounts != null ? accounts.maxProfileFields : null,
                            or(fieldLimits != null ? fieldLimits.maxFields : null, DEFAULT.maxFields)),
                    fieldLimits != null ? fieldLimits.nameLength : null,
                    fieldLimits != null ? fieldLimits.valueLength : null,
                    instance.version,
                    configuration != null && configuration.translation != null && configuration.translation.enabled,
                    instance.apiVersions != null ? instance.apiVersions.mastodon : null,
                    configuration != null && configuration.vapid != null ? configuration.vapid.publicKey : null);
        }
        // The v1 answer.
        InstanceV1 instance = (InstanceV1) answer;
        InstanceConfiguration configuration = instance.configuration;
        StatusConfiguration statuses = configuration != null ? configuration.statuses : null;
        PollConfiguration polls = configuration != null ? configuration.polls : null;
        MediaAttachmentConfiguration media = configuration != null ? configuration.mediaAttachments : null;
        PleromaFieldLimits fieldLimits = fieldLimits(instance.pleroma);
        // The v1 form differs in several ways. maxChars tries
        // configuration.statuses.maxCharacters, then maxTootChars, then DEFAULT. The image size
        // comes from imageSizeLimit. The description limit is always DEFAULT's. Translation is
        // false, and the API version and VAPID key are null.
        return new InstanceInfo(
                or(statuses != null ? statuses.maxCharacters : null, or(instance.maxTootChars, DEFAULT.maxChars)),
                or(polls != null ? polls.maxOptions : null, DEFAULT.pollMaxOptions),
                or(polls != null ? polls.maxCharactersPerOption : null, DEFAULT.pollMaxLength),
                or(polls != null ? polls.minExpiration : null, DEFAULT.pollMinDuration),
                or(polls != null ? polls.maxExpiration : null, DEFAULT.pollMaxDuration),
                or(statuses != null ? statuses.charactersReservedPerUrl : null, DEFAULT.charactersReservedPerUrl),
                or(media != null ? media.videoSizeLimit : null, DEFAULT.videoSizeLimit),
                or(media != null ? media.imageSizeLimit : null, DEFAULT.imageSizeLimit),
                or(media != null ? media.imageMatrixLimit : null, DEFAULT.imageMatrixLimit),
                or(statuses != null ? statuses.maxMediaAttachments : null, DEFAULT.maxMediaAttachments),
                DEFAULT.mediaDescriptionLimit,
                or(fieldLimits != null ? fieldLimits.maxFields : null, DEFAULT.maxFields),
                fieldLimits != null ? fieldLimits.nameLength : null,
                fieldLimits != null ? fieldLimits.valueLength : null,
                instance.version,
                false,
                null,
                null);
    }

    private static PleromaFieldLimits fieldLimits(PleromaConfiguration pleroma) {
        // Null when the pleroma section or its metadata is missing, which both callers treat as no
        // field limits.
        return pleroma != null && pleroma.metadata != null ? pleroma.metadata.fieldLimits : null;
    }

    /** The number the server gave (a size past an int's range is capped), or the fallback. */
    private static int or(Number value, int fallback) {
        // The value is read as a long and capped at Integer.MAX_VALUE before the cast: 50 gives
        // 50, 5000000000 gives 2147483647, and null gives the fallback.
        return value == null ? fallback : (int) Math.min(value.longValue(), Integer.MAX_VALUE);
    }
}
