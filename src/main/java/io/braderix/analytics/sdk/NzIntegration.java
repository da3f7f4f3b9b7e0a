/*
 * Queues outgoing messages, keeps the user's identities, and posts messages in batches to the
 * configured endpoint. The queue, the identities and a client id are saved to storage on every
 * change and loaded back in the constructor, which also starts a timer that flushes every
 * flushInterval seconds. Messages enter through sendMessage or sendMessages. A batch is posted
 * when the queue reaches flushBulkSize or when the timer fires, and the sent messages are removed
 * only after an accepted response. Changing identities can empty the queue, so messages queued for
 * one user are not sent under another.
 */
package io.braderix.analytics.sdk;

import android.content.Context;
import android.text.TextUtils;

import io.braderix.analytics.sdk.core.NzLogger;
import io.braderix.analytics.sdk.core.NzStorage;
import io.braderix.analytics.sdk.core.NzUtils;
import io.braderix.analytics.sdk.model.NzIdentity;
import io.braderix.analytics.sdk.model.NzMessage;
import io.braderix.analytics.sdk.model.NzNetworkPolicy;
import io.braderix.analytics.sdk.model.NzSdkConfiguration;
import io.braderix.analytics.sdk.net.NzHttpUtils;
import io.braderix.analytics.sdk.net.NzResponseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NzIntegration {

    private static final String PATH_BATCH_MESSAGE = "/api/sdk/v2/batch_messages";

    /**
     * Type of the random identity added at flush time when none exist; setIdentities treats a
     * cache holding only this identity as the same user.
     */
    private static final String IDENTITY_TYPE_ANONYMOUS_ID = "anonymousId";

    private Context appContext;
    private NzSdkConfiguration sdkConfiguration;
    private NzStorage storage;

    /**
     * Generated once per installation and sent as the client_id query parameter on every post.
     */
    private String clientId;
    private List<NzIdentity> cacheIdentities;
    private List<JSONObject> messageQueue;
    // Guards messageQueue between the caller's thread and the timer; not held while a batch is posted.
    private final Object queueLock = new Object();

    private ScheduledExecutorService timerService;
    private ExecutorService executor;
    private Future<?> connectionProcessorFuture;

    public NzIntegration(NzSdkConfiguration sdkConfiguration, NzStorage storage, Context appContext) {

        this.sdkConfiguration = sdkConfiguration;
        this.storage = storage;
        this.appContext = appContext;

        this.loadClientId();

        this.loadIdentities();
        if (this.cacheIdentities == null) {
            this.cacheIdentities = new ArrayList<NzIdentity>();
        }

        this.loadMessages();
        if (this.messageQueue == null) {
            this.messageQueue = new ArrayList<JSONObject>();
        }

        this.startTimer();
    }

    public void setIdentities(List<NzIdentity> identities) {

        // True when the queued messages may be kept for the incoming identities.
        boolean multiUser = false;

        // if cached empty, for sure set identities can continue send
        if (this.cacheIdentities.size() == 0) {
            multiUser = true;
        }

        // if cached just have anonymousId, user set identities can continue send
        if (this.cacheIdentities.size() == 1 &&
                IDENTITY_TYPE_ANONYMOUS_ID.equals(this.cacheIdentities.get(0).getType())) {
            multiUser = true;
        }

        if (!multiUser) {
            // Invalid identities are skipped; any valid identity already in the cache means the
            // same user, so the queue is kept.
            for (NzIdentity newId : identities) {
                if (!isValidIdentity(newId)) continue;

                if (!this.hasIdentity(newId)) continue;

                // previous identities contain the new id, keep the cached messages
                multiUser = true;
                break;
            }
        }

        // The reset is saved before addIdentities runs, so the new identities and their identify
        // messages start from an empty queue.
        if (!multiUser) {
            // no identity in common, clean all messages, only send new messages
            this.cacheIdentities = new ArrayList<NzIdentity>();
            this.messageQueue = new ArrayList<JSONObject>();
            this.persistMessages();
        }

        addIdentities(identities);
    }

    public void addIdentities(List<NzIdentity> identities) {
        List<NzIdentity> newChannelIds = new ArrayList<NzIdentity>();
        for (NzIdentity newId : identities) {
            // Identities with a null type or id are dropped, and so are exact type and id
            // duplicates of cached ones.
            if (!isValidIdentity(newId)) continue;

            if (hasIdentity(newId)) continue;

            this.cacheIdentities.add(newId);

            // for identify message
            if (newId.getType().equals(this.sdkConfiguration.getChannelIdType())) {
                newChannelIds.add(newId);
            }
        }

        this.persistIdentities();

        if (newChannelIds.size() == 0) {
            // send identify message for anonymous id
            addIdentifyMessage(new NzIdentity());
        }

        for (NzIdentity identity : newChannelIds) {
            addIdentifyMessage(identity);
        }
    }

    private void addIdentifyMessage(NzIdentity identity) {
        sendMessage(NzMessage.generate(NzUtils.uuid(), "identity", "identify", identity.toJSONObject()));
    }

    /**
     * Drops both the identities and every unsent message, in memory and in storage.
     */
    public void cleanIdentities() {
        this.cacheIdentities = new ArrayList<NzIdentity>();

        this.messageQueue = new ArrayList<JSONObject>();

        this.persistIdentities();

        this.persistMessages();
    }

    public void sendMessages(List<JSONObject> messages) {
        boolean full;
        synchronized (queueLock) {
            this.messageQueue.addAll(messages);

            // Once the queue reaches maxQueueSize, the oldest messages at the front are dropped,
            // up to flushBulkSize of them: with 10 queued and a bulk size of 4, the first 4 are
            // removed and 6 remain.
            if (this.messageQueue.size() >= sdkConfiguration.getMaxQueueSize()) {
                for (int i = 0; i < this.messageQueue.size() && i < sdkConfiguration.getFlushBulkSize(); i++) {
                    this.messageQueue.remove(0);
                }
            }

            this.persistMessages();
            full = this.messageQueue.size() >= sdkConfiguration.getFlushBulkSize();
        }

        // The flush runs outside queueLock, so posting the batch doesn't block other threads that
        // queue messages.
        if (full) {
            this.flush();
        }
    }

    public void sendMessage(JSONObject message) {
        List<JSONObject> messages = new ArrayList<JSONObject>();
        messages.add(message);
        this.sendMessages(messages);
    }

    /**
     * Synchronized so that the timer and callers never post two batches at the same time; any
     * error is logged and the messages stay queued.
     */
    public synchronized void flush() {
        try {
            this.flushMessages();
        } catch (Exception e) {
            NzLogger.i("flush message error", e);
        }
    }

    private void flushMessages() throws JSONException {
        if (this.messageQueue.size() == 0) return;

        // Nothing is sent while offline or when a Wi-Fi-only policy is set and the device is not
        // on Wi-Fi; the messages wait for a later flush.
        if (!NzHttpUtils.isNetworkAvailable(this.appContext) || !this.checkNetworkStatus()) return;

        String url = this.sdkConfiguration.getEndpoint() + NzIntegration.PATH_BATCH_MESSAGE;

        // An anonymous identity is created on the first send with no identities, and it is saved
        // so later batches reuse it.
        if (this.cacheIdentities.size() == 0) {
            this.cacheIdentities.add(new NzIdentity(IDENTITY_TYPE_ANONYMOUS_ID, NzUtils.uuid()));
            this.persistIdentities();
        }

        List<JSONObject> toSend = new ArrayList<>();
        // At most flushBulkSize messages from the front are copied under the lock; the post itself
        // runs without it.
        synchronized (queueLock) {
            for (int i = 0; i < this.messageQueue.size() && i < sdkConfiguration.getFlushBulkSize(); i++) {
                toSend.add(this.messageQueue.get(i));
            }
        }

        JSONObject json = new JSONObject();
        json.put("request_id", NzUtils.uuid());
        json.put("write_key", this.sdkConfiguration.getWriteKey());
        json.put("send_ts", System.currentTimeMillis());
        json.put("sdk_type", "Android SDK");
        json.put("sdk_version", "2.7.0");
        json.put("identities", NzIdentity.toJSONArray(this.cacheIdentities));
        json.put("messages", new JSONArray(toSend));

        Map<String, String> query = new HashMap<>();
        query.put("token", this.sdkConfiguration.getWriteKey());
        query.put("client_id", this.clientId);

        NzResponseResult result = NzHttpUtils.post(url, query, json);
        // Only a 200 or 599 status removes the batch; any other status leaves it queued for the
        // next flush. removeAll takes out just the sent objects, so messages queued during the
        // post stay.
        if (result.statusCode == 200 || result.statusCode == 599) {
            synchronized (queueLock) {
                this.messageQueue.removeAll(toSend);
                this.persistMessages();
            }
        }
    }

    private void onTimer() {
        this.flush();
    }

    private void startTimer() {
        if (this.timerService == null) {
            this.timerService = Executors.newSingleThreadScheduledExecutor();
        }
        // With a fixed delay, each flush starts flushInterval seconds after the previous one
        // finishes; the first flush comes one interval after construction.
        this.timerService.scheduleWithFixedDelay(this::onTimer,
                this.sdkConfiguration.getFlushInterval(),
                this.sdkConfiguration.getFlushInterval(),
                TimeUnit.SECONDS);
    }

    private boolean checkNetworkStatus() {
        // Returns false only when the policy is WIFI_ONLY and the status from NzHttpUtils is not
        // 1, the code getNetworkType in NzAnalyticsRealAPI reads as "WIFI".
        String needNetType = this.sdkConfiguration.getNetworkPolicy().toString();
        return !NzNetworkPolicy.WIFI_ONLY.toString().equals(needNetType)
                || 1 == NzHttpUtils.getNetWorkStatus(this.appContext);
    }

    private boolean isValidIdentity(NzIdentity identity) {
        if (identity == null) return false;
        if (identity.getType() == null || identity.getId() == null) return false;
        return true;
    }

    /**
     * Matches on id and type together; callers must pass an identity that isValidIdentity accepts,
     * since both fields are dereferenced here.
     */
    private boolean hasIdentity(NzIdentity identity) {
        for (NzIdentity curId : this.cacheIdentities) {
            if (identity.getId().equals(curId.getId()) &&
                    identity.getType().equals(curId.getType())) {
                return true;
            }
        }
        return false;
    }

    private void persistIdentities() {
        this.storage.setPreference("io.braderix.analytics.sdk.v2.identities",
                NzIdentity.toJSONArray(this.cacheIdentities).toString());
    }

    /**
     * An empty preference, unparseable JSON or a null result from parsing all give an empty list,
     * so the cache is never null after loading.
     */
    private void loadIdentities() {
        String identitiesJson = this.storage.getPreference("io.braderix.analytics.sdk.v2.identities");
        if (TextUtils.isEmpty(identitiesJson)) {
            this.cacheIdentities = new ArrayList<NzIdentity>();
        } else {
            try {
                JSONArray jsonArray = new JSONArray(identitiesJson);
                this.cacheIdentities = NzIdentity.fromJSONArray(jsonArray);
                if (this.cacheIdentities == null) {
                    this.cacheIdentities = new ArrayList<NzIdentity>();
                }
            } catch (Exception e) {
                this.cacheIdentities = new ArrayList<NzIdentity>();
            }
        }
    }

    private void persistMessages() {
        try {
            JSONArray jsonArray = new JSONArray(this.messageQueue);

            this.storage.setPreference("io.braderix.analytics.sdk.v2.messages", jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The queue starts empty, so a parse error keeps only the entries read before the bad one.
     */
    private void loadMessages() {
        String messagesJson = this.storage.getPreference("io.braderix.analytics.sdk.v2.messages");

        this.messageQueue = new ArrayList<JSONObject>();
        try {
            if (!TextUtils.isEmpty(messagesJson)) {
                JSONArray jsonArray = new JSONArray(messagesJson);
                for (int i = 0; i < jsonArray.length(); i++) {
                    this.messageQueue.add(jsonArray.getJSONObject(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private JSONArray toMessageJSONArray(List<JSONObject> messages) {
        JSONArray jsonArray = new JSONArray();

        for (JSONObject m : messages) {
            jsonArray.put(m);
        }

        return jsonArray;
    }

    private void persistClientId() {
        if (this.clientId != null) {
            this.storage.setPreference("io.braderix.analytics.sdk.v2.clientId", this.clientId);
        }
    }

    private void loadClientId() {
        this.clientId = this.storage.getPreference("io.braderix.analytics.sdk.v2.clientId");
        // A null preference means no id has been saved yet; the new uuid is saved at once, so the
        // id stays the same across restarts.
        if (this.clientId == null) {
            this.clientId = NzUtils.uuid();

            this.persistClientId();
        }
    }
}
