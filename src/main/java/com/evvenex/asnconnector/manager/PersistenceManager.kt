/*
 * Keeps a local mirror of two server-side persistence item stores, presence profiles and forward
 * profiles, and turns the server's push events into ADDED, CHANGED and REMOVED notifications. When
 * a login changes the session, each store is subscribed, and each successful subscribe is followed
 * by a read request for the same store. Pushed persistence events reach the webservice subscriber
 * registered here and are moved onto the manager's execute queue. There they are applied to the
 * two hash maps and passed on to listeners as lists run through CloneUtil. When a listener
 * registers, it is handed the current map contents as one ADDED event.
 */
package com.evvenex.asnconnector.manager

import com.evvenex.asn.AsnClientPersistenceEventArgument
import com.evvenex.asn.AsnClientPersistenceEventOperation
import com.evvenex.asn.AsnClientPersistenceReadArgument
import com.evvenex.asn.AsnClientPersistenceReadOperation
import com.evvenex.asn.AsnClientPersistenceSubscribeArgument
import com.evvenex.asn.AsnClientPersistenceSubscribeOperation
import com.evvenex.asn.AsnConfigSTUNandTURNList
import com.evvenex.asn.AsnContact
import com.evvenex.asnconnector.connection.WebServiceConnector
import com.evvenex.asnconnector.event.Action
import com.evvenex.asnconnector.event.EventListener
import com.evvenex.asnconnector.manager.objectwrapper.ForwardProfileWrapper
import com.evvenex.asnconnector.manager.objectwrapper.PresenceProfileWrapper
import com.evvenex.asnconnector.util.UniversalAssert
import com.evvenex.asnconnector.util.reflection.CloneUtil
import java.util.UUID

class PersistenceManager(webServiceConnector: WebServiceConnector) : AbstractManager(webServiceConnector) {

    var presenceProfileWrapper: PresenceProfileWrapper? = null
    /**
     * Store names are used twice: to route each pushed item by its u8sItemStore, and as the
     * argument for subscribeItemStore.
     */
    private val u8sItemStorePresenceProfile: String = "client-presenceprofiles"
    private val u8sItemStoreForwardProfile: String = "client-forwardprofiles"
    /**
     * Handed to the base class through getRevisionKey.
     */
    private val REVISION_KEY ="chatRevision"

    /**
     * Keyed by presenceProfileID. Whether a key is already present decides whether a pushed item
     * counts as added or changed.
     */
    private var hashMapOfPresenceProfiles: HashMap<String, PresenceProfileWrapper> = HashMap()
    /**
     * Keyed by asnClientPersistenceItemId and used the same way as the presence map.
     */
    var hashMapOfForwardProfiles: HashMap<String, ForwardProfileWrapper> = HashMap()

    init {
        init()
    }
    override fun loggedIn(contact: AsnContact, stunTurnConfig: AsnConfigSTUNandTURNList?, sessionChanged: Boolean) {
        // Subscribing must happen on the command queue, so this asserts it before any request is
        // built.
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue())

        // A login that keeps the same session does not subscribe again. The forward store is
        // subscribed before the presence store.
        if (sessionChanged) {
            subscribeItemStore(u8sItemStoreForwardProfile)
            subscribeItemStore(u8sItemStorePresenceProfile)
        }
    }


    override fun registerForWebserviceEvents() {

        webServiceConnector.addSubscriber (object :
            EventListener<AsnClientPersistenceEventOperation>(AsnClientPersistenceEventOperation::class.java) {
            // An action argument may come with each pushed batch, but this handler ignores it and
            // classifies every item itself.
            override fun onEvent(action: Action?, objects: MutableList<AsnClientPersistenceEventOperation>?) {

                // A null or empty batch schedules no work at all.
                if (objects != null && objects.isNotEmpty()) {
                    execute {
                        // The lists gather the whole batch, so each profile type fires at most one
                        // event per action after every item has been applied.
                        val listProfiles: MutableList<PresenceProfileWrapper> = mutableListOf()
                        val listProfilesChanged: MutableList<PresenceProfileWrapper> = mutableListOf()
                        val listProfilesRemoved: MutableList<PresenceProfileWrapper> = mutableListOf()

                        val listForwardProfiles: MutableList<ForwardProfileWrapper> = mutableListOf()
                        val listForwardProfilesChanged: MutableList<ForwardProfileWrapper> = mutableListOf()
                        val listForwardProfilesRemoved: MutableList<ForwardProfileWrapper> = mutableListOf()

                        for (obj in objects) {
                            val data = obj.asnArgument
                            // Each argument is cast without a check. Any argument that is not an
                            // AsnClientPersistenceEventArgument throws here.
                            val dataAsnClientPersistenceEventArgument = data as AsnClientPersistenceEventArgument

                            if (dataAsnClientPersistenceEventArgument.changedItems != null) {
                                for (itemX in dataAsnClientPersistenceEventArgument.changedItems!!) {
                                    // Items from any other store fall through both branches and
                                    // are ignored.
                                    if (itemX.u8sItemStore == u8sItemStorePresenceProfile) {
                                        val presenceProfileWrapper = PresenceProfileWrapper(itemX.data, itemX.u8sItemStoreID)

                                        // Suppose the map already holds "p1": an incoming "p1"
                                        // lands in the changed list, and any other ID lands in the
                                        // added list. In both cases the map entry is then replaced
                                        // with the new wrapper. If one batch carries the same new
                                        // ID twice, the first copy counts as added and the second
                                        // as changed.
                                        if (hashMapOfPresenceProfiles.containsKey(presenceProfileWrapper.presenceProfileID)) {
                                            listProfilesChanged.add(presenceProfileWrapper)
                                        }else {
                                            listProfiles.add(presenceProfileWrapper)
                                        }
                                        hashMapOfPresenceProfiles[presenceProfileWrapper.presenceProfileID] = presenceProfileWrapper
                                    } else if (itemX.u8sItemStore ==  u8sItemStoreForwardProfile) {
                                        val forwardProfileWrapper = ForwardProfileWrapper(itemX.data, itemX.u8sItemStoreID)

                                        if (hashMapOfForwardProfiles.containsKey(forwardProfileWrapper.asnClientPersistenceItemId)) {
                                            listForwardProfilesChanged.add(forwardProfileWrapper)
                                        }else {
                                            listForwardProfiles.add(forwardProfileWrapper)
                                        }
                                        hashMapOfForwardProfiles[forwardProfileWrapper.asnClientPersistenceItemId] = forwardProfileWrapper
                                    }
                                }
                            }

                            // Deletions are processed after the changes of the same argument. An
                            // item added and then deleted within one batch therefore fires both
                            // ADDED and REMOVED.
                            if (dataAsnClientPersistenceEventArgument.deletedItems != null) {
                                for (itemX in dataAsnClientPersistenceEventArgument.deletedItems!!) {
                                    if(itemX.u8sItemStore == u8sItemStorePresenceProfile) {
                                        // The wrapper is built only to read the ID from the
                                        // deleted item. A deletion for an ID the map does not hold
                                        // is dropped and fires nothing.
                                        val presenceProfileWrapper = PresenceProfileWrapper(itemX.data, itemX.u8sItemStoreID)

                                        if (hashMapOfPresenceProfiles.containsKey(presenceProfileWrapper.presenceProfileID)) {
                                            hashMapOfPresenceProfiles.remove(presenceProfileWrapper.presenceProfileID)
                                            listProfilesRemoved.add(presenceProfileWrapper)
                                        }
                                    }
                                    else if (itemX.u8sItemStore == u8sItemStoreForwardProfile) {
                                        val forwardProfileWrapper = ForwardProfileWrapper(itemX.data, itemX.u8sItemStoreID)
                                        if (hashMapOfForwardProfiles.containsKey(forwardProfileWrapper.asnClientPersistenceItemId)) {
                                            hashMapOfForwardProfiles.remove(forwardProfileWrapper.asnClientPersistenceItemId)
                                            listForwardProfilesRemoved.add(forwardProfileWrapper)
                                        }
                                    }
                                }
                            }
                        }

                        // Presence events fire first, in the order ADDED, CHANGED, REMOVED, and
                        // forward events follow in the same order. Listeners receive lists passed
                        // through CloneUtil, never the working lists.
                        if (listProfiles.isNotEmpty()) {
                            fireEvent(Action.ADDED, CloneUtil.INSTANCE.clone(listProfiles))
                        }
                        if (listProfilesChanged.isNotEmpty()) {
                            fireEvent(Action.CHANGED, CloneUtil.INSTANCE.clone(listProfilesChanged))
                        }
                        if (listProfilesRemoved.isNotEmpty()) {
                            fireEvent(Action.REMOVED, CloneUtil.INSTANCE.clone(listProfilesRemoved))
                        }

                        if (listForwardProfiles.isNotEmpty()) {
                            fireEvent(Action.ADDED, CloneUtil.INSTANCE.clone(listForwardProfiles))
                        }
                        if (listForwardProfilesChanged.isNotEmpty()) {
                            fireEvent(Action.CHANGED, CloneUtil.INSTANCE.clone(listForwardProfilesChanged))
                        }
                        if (listForwardProfilesRemoved.isNotEmpty()) {
                            fireEvent(Action.REMOVED, CloneUtil.INSTANCE.clone(listForwardProfilesRemoved))
                        }
                    }
                }
            }
        })
    }

    override fun loggedOut() {

    }

    override fun getRevisionKey(): String? {
        return REVISION_KEY
    }

    override fun readPersistedData() {

    }

    /**
     * The block passed to addSubscriber sends the current presence profiles to this listener as a
     * single ADDED event. The returned UUID comes straight from the base class.
     */
    fun addPresenceProfilesSubscriber(listener: EventListener<PresenceProfileWrapper>): UUID {
        return super.addSubscriber(listener) {
            listener.onEvent(Action.ADDED, CloneUtil.INSTANCE.clone(hashMapOfPresenceProfiles.values.toList()))
        }
    }

    fun addForwardProfilesSubscriber(listener: EventListener<ForwardProfileWrapper>): UUID {
        // Behaves like the presence variant, but replays the forward profile map.
        return super.addSubscriber(listener) {
            listener.onEvent(Action.ADDED, CloneUtil.INSTANCE.clone(hashMapOfForwardProfiles.values.toList()))
        }
    }

    fun subscribeItemStore(itemStore: String) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue())

        val operation = AsnClientPersistenceSubscribeOperation()
        val argument = AsnClientPersistenceSubscribeArgument()
        // Each request gets a fresh random cross-reference ID, and the follow-up read gets a
        // separate one.
        argument.setU8sCrossRefID(UUID.randomUUID().toString())
        argument.setISubscribeType(1)
        argument.setU8sItemStore(itemStore)
        operation.asnArgument = argument

        // The reply callback is moved back onto the execute queue. The call counts as failed if
        // there is an exception, a null result or an asnError. A failed subscribe logs an error
        // and sends no read.
        webServiceConnector.execute(operation) { result, e ->
            execute {
                val output = result as AsnClientPersistenceSubscribeOperation?

                if (e == null && output != null && output.asnError == null) {

                    val read = AsnClientPersistenceReadOperation()
                    val inputRead = AsnClientPersistenceReadArgument()
                    inputRead.setU8sCrossRefID(UUID.randomUUID().toString())
                    inputRead.setU8sItemStore(itemStore)
                    read.asnArgument = inputRead

                    // The read reply is checked only so that success or failure can be logged.
                    // This code copies nothing from it into the profile maps.
                    webServiceConnector.execute(read) { result, e ->
                        execute {
                            val readOutput = result as AsnClientPersistenceReadOperation?
                            if (e == null && readOutput != null && readOutput.asnError == null) {

                                LOG.debug("AsnClientPersistenceReadOperation sucess")

                            } else {
                                LOG.error("AsnClientPersistenceReadOperation has failed")
                            }
                        }
                    }
                } else {
                    LOG.error("AsnClientPersistenceSubscribeOperation has failed")

                }
            }
        }
    }
}
