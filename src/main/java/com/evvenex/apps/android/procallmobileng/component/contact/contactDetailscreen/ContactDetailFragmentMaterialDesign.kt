/*
 * Shows one contact's details: a header with image, name, absence state and presence note, a
 * sectioned list of detail entries, round action buttons for chat, call, video and mail, and an
 * options menu for address book, sharing and favourites. The contact arrives in the fragment
 * arguments, and contact-manager subscriptions push later versions of it. Each version goes
 * through updateContactWrapper, which rebuilds the sections and favourites groups and then
 * refreshes the header, menu, list and buttons. Both subscriptions are taken in onCreateView and
 * dropped in onDestroyView, and the view-bound steps do nothing until the view exists.
 */
package com.evvenex.apps.android.procallmobileng.component.contact.contactDetailscreen

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.evvenex.apps.android.procallmobileng.ProcallApp
import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment
import com.evvenex.apps.android.procallmobileng.component.contact.ContactViewHelper
import com.evvenex.apps.android.procallmobileng.component.contact.ContactViewItemAdapter
import com.evvenex.apps.android.procallmobileng.component.contact.LargeImageActivity
import com.evvenex.apps.android.procallmobileng.utils.CallDialog
import com.evvenex.apps.android.procallmobileng.utils.Communication
import com.evvenex.apps.android.procallmobileng.utils.CustomviewClickableImageWithSubtitle
import com.evvenex.apps.android.procallmobileng.utils.DocumentUtils
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils
import com.evvenex.apps.android.procallmobileng.utils.LocalContactUtil
import com.evvenex.apps.android.procallmobileng.utils.Localization
import com.evvenex.apps.android.procallmobileng.utils.UIHelper
import com.evvenex.apps.android.procallmobileng.utils.UIThread
import com.evvenex.apps.android.procallmobileng.utils.VCardTranslator
import com.evvenex.asn.AsnClientContentGroup
import com.evvenex.asn.AsnClientContentGroupCluster
import com.evvenex.asn.AsnPresenceRightsFlags
import com.evvenex.asn.AsnRequestError
import com.evvenex.asnconnector.event.Action
import com.evvenex.asnconnector.event.EventListener
import com.evvenex.asnconnector.manager.ContactManager
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper
import com.evvenex.asnconnector.util.UniversalAssert
import com.evvenex.procallclient.contact.ContactDetailHelper
import com.evvenex.procallclient.contact.ContactDetailSection
import com.evvenex.procallclient.contact.ContactWrapperDetail

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import java.io.IOException
import java.util.UUID

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implements OnClickListener so that one onClick serves all four action buttons and the header
 * area.
 */
class ContactDetailFragmentMaterialDesign : AbstractFragment(), View.OnClickListener {

    /**
     * The contact on screen. It is null when the arguments hold no contact, and it is replaced on
     * every subscriber update and after a favourites change.
     */
    private var modelObject: ContactWrapper? = null
    /**
     * Detail sections built from modelObject. onClick reads entries from them by position.
     */
    private var sections: List<ContactDetailSection>? = null
    private var index: Int = 0
    /**
     * Created in onViewCreated. Before that it is null, so fillSectionsWithContent called from
     * onCreateView has no effect.
     */
    private var sectionAdapter: SectionedRecyclerViewAdapter? = null
    /**
     * Handles returned by the contact manager. They are kept so onDestroyView can unsubscribe and
     * so the contact subscription can be moved to a new wrapper.
     */
    private var contactSubscriptionId: UUID? = null
    private var groupSubscriptionId: UUID? = null

    /**
     * Set at most once, and only inside the synchronized block in subscribeForPresence. It stops
     * the server lookup from being requested twice.
     */
    private var subscribedForPresence: Boolean = false
    /**
     * Both getters search the current view on every access and return null before onCreateView has
     * returned or after the view is gone.
     */
    private val recyclerView get() = view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
    private val included_xml_file get() = view?.findViewById<View>(R.id.included_xml_file)
    /**
     * Stored by onCreateOptionsMenu. updateMenu does nothing while it is null.
     */
    private var menuReference: Menu? = null

    /**
     * Favourites groups that contain the contact. A null or empty list means the contact is not a
     * favourite. It drives isInFavorites, the menu entry and the extra group and permission
     * sections.
     */
    private var favoritesGroups: List<AsnClientContentGroup>? = null

    /**
     * Builds a new CallDialog on every read. It yields null when there is no contact or no
     * activity, and handleButtons and onClick both treat that as no call option.
     */
    private val callDialog: CallDialog?
        get() {
            if (modelObject != null) {
                val activity = abstractActivity
                if (activity != null) {
                    return CallDialog(activity, sections, modelObject!!)
                }
            }

            return null
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val arguments = arguments
        if (arguments != null) {
            // Reads the contact under ARG_SELECTED_CONTACT. Any other serializable type aborts
            // with an exception, and a missing one is only logged, which leaves modelObject null.
            val serializable = arguments.getSerializable(ARG_SELECTED_CONTACT)
            if (serializable != null) {
                if (serializable is ContactWrapper) {
                    // Runs on the main thread, which updateContactWrapper asserts. Its
                    // view-dependent steps are no-ops here because the view is not inflated yet.
                    updateContactWrapper(serializable)
                } else {
                    throw RuntimeException("Unexpected object found:$serializable")
                }
            } else {
                LOG.error("ContactDetailFragment.onCreate: serializable is null.")
            }
            // Bundle.getInt returns 0 when the key is absent.
            index = arguments.getInt(ARG_INDEX)
            setTitle(Localization.localize(modelObject?.displayName))
        } else {
            LOG.error("ContactDetailFragment.onCreate: getArguments() is null.")
        }
        // The contact subscription is registered only when a contact was passed in. The group
        // subscription below is always registered.
        contactSubscriptionId = if (modelObject == null) {
            null
        } else ProcallApp.getInstance().contactManager.addContactSubscriber(modelObject!!, listener)

        groupSubscriptionId =
            ProcallApp.getInstance().contactManager.addGroupSubscriber(object : EventListener<AsnClientContentGroupCluster>(AsnClientContentGroupCluster::class.java) {
                // Any change to a favourites cluster may add or remove this contact from
                // favourites, so the current wrapper is passed through updateContactWrapper again.
                // That recomputes favoritesGroups on the UI thread.
                private fun onFavoriteClusterFound() {
                    UIThread.run {
                        if (modelObject != null) {
                            updateContactWrapper(modelObject)
                        }
                    }
                }

                override fun onEvent(action: Action, clusterList: List<AsnClientContentGroupCluster>) {
                    // Stops at the first favourites cluster, so one event triggers at most one
                    // refresh.
                    for (cluster in clusterList as List<AsnClientContentGroupCluster>) {
                        if (ContactManager.isFavoritesCluster(cluster)) {
                            onFavoriteClusterFound()
                            break
                        }
                    }
                }
            })

        // Without this call onCreateOptionsMenu is not invoked, and menuReference stays null.
        setHasOptionsMenu(true)

        return inflater.inflate(R.layout.contact_detail_screen_materialdesign, container, false)
    }

    /**
     * Receives updated versions of the subscribed contact and applies only the first object of
     * each event, switching to the UI thread first because updateContactWrapper requires it.
     */
    private val listener = object : EventListener<ContactWrapper>(ContactWrapper::class.java) {
        override fun onEvent(action: Action?, objects: List<ContactWrapper>?) {
            UIThread.run { 
                if (objects != null) {
                    updateContactWrapper(objects.get(0) as ContactWrapper)
                }
            }
        }
    }

    /**
     * Removes both subscriptions before the view is destroyed so that no further events reach a
     * fragment without a view.
     */
    override fun onDestroyView() {
        if (contactSubscriptionId != null) {
            ProcallApp.getInstance().contactManager.removeSubscriber(contactSubscriptionId!!)
        }
        if (groupSubscriptionId != null) {
            ProcallApp.getInstance().contactManager.removeSubscriber(groupSubscriptionId!!)
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the header now because the call made from onCreateView ran before the view
        // existed.
        setUserInformation()

        sectionAdapter = SectionedRecyclerViewAdapter()

        // Sections are built from the contact at that moment. Later contact updates rebuild the
        // list in updateContactWrapper before the adapter is refilled.
        this.sections = this.modelObject?.let { ContactDetailHelper.getContactDetails(it) }
        // Must run after sectionAdapter and sections are set, and before the adapter is attached
        // to the RecyclerView.
        fillSectionsWithContent()

        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView!!.adapter = sectionAdapter

        // The included header layout opens the large contact image when tapped (see onClick).
        val linearLayout = included_xml_file!!

        linearLayout.setOnClickListener(this)

        handleButtons()
    }

    /**
     * Rebuilds the adapter's sections and then tells the RecyclerView to redraw. It does nothing
     * visible while the view or its adapter is missing.
     */
    private fun updateRecyclerView() {
        fillSectionsWithContent()
        val recyclerView = this.recyclerView
        if(recyclerView != null) {
            if(recyclerView.getAdapter() != null) {
                recyclerView.getAdapter()!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Clears the adapter and re-adds one section per detail section, leaving out the section
     * titled "IDS_CHAT". In phone-numbers-only mode just the PhoneNumbers sections are kept.
     * Otherwise a favourite contact also gets a group section and a permission section. When
     * sections is null or empty nothing is added, not even those two.
     */
    private fun fillSectionsWithContent() {
        sectionAdapter?.removeAllSections()
        val listOfSections = this.sections?.toMutableList()

        if (listOfSections != null && listOfSections.size > 0) {
            for (section: com.evvenex.procallclient.contact.ContactDetailSection in listOfSections.filter{it.title != "IDS_CHAT"}) {
                if (showPhoneNumbersOnly()) {
                    if (section.type != com.evvenex.procallclient.contact.ContactDetailSection.ContactDetailSectionType.PhoneNumbers) {
                        continue
                    }
                }

                sectionAdapter?.addSection(
                    RecyclerViewWithSectionsAdapter(
                        Localization.localize(section.title),
                        section, this.abstractActivity, modelObject
                    )
                )
            }

            // The group and permission sections are skipped in phone-numbers-only mode, even for
            // favourites.
            if (!showPhoneNumbersOnly()) {
                if (isInFavorites) {
                    var groupText = Localization.localize(R.string.IDS_GROUP)
                       // The group text lists the names of all favourites groups holding the
                       // contact, joined with commas.
                       var sectionContact = SimpleSection(groupText, createGroupText(), SimpleSection.TypeOfSimpleSection.GROUP)

                    sectionAdapter?.addSection(RecyclerViewWithSectionsAdapter(abstractActivity, modelObject, sectionContact))

                    sectionContact = SimpleSection(
                        Localization.localize(R.string.IDS_PERMISSION),
                        createAuthorizationText(),
                        SimpleSection.TypeOfSimpleSection.AUTHORIZATION
                    )

                    sectionAdapter?.addSection(RecyclerViewWithSectionsAdapter(abstractActivity, modelObject, sectionContact))
                }
            }
        }
    }

    /**
     * Returns the permission title for the contact, based on actualPermissions, or on
     * minimumPermissions when actualPermissions is null. It gives the localized "not available"
     * text when both are null, and an empty string when ContactDetailHelper finds no permission
     * detail.
     */
    private fun createAuthorizationText(): String {
        val actualPermissions =
            if (modelObject?.actualPermissions != null) modelObject?.actualPermissions else modelObject?.minimumPermissions

        if (actualPermissions != null) {
            val permissionDetail = ContactDetailHelper.getPermissionDetail(actualPermissions)


            if (permissionDetail != null) {
                // presenceRights is -1 when there is no minimum permission. It cannot equal
                // EBLOCKED or less in the comparison below unless that value is itself -1 or
                // lower.
                val presenceRights = if (modelObject?.minimumPermissions == null) -1 else modelObject?.minimumPermissions?.presenceRights

                if (presenceRights != null) {
                    // The administrative-level suffix is added in two cases. The first is when
                    // only minimum permissions exist and their presence rights are above EBLOCKED.
                    // The second is when actual permissions exist, have the same presence rights
                    // as the minimum, and the title does not already carry the suffix. That last
                    // test keeps a title that already ends in the suffix from gaining it a second
                    // time.
                    if (presenceRights > AsnPresenceRightsFlags.EBLOCKED.value && modelObject?.actualPermissions == null
                        || !permissionDetail.title.contains(Localization.localize(R.string.IDS_PERMISSION_SET_THROUGH_ADMINISTRATIVE_LEVEL))
                        && modelObject?.actualPermissions != null && presenceRights == modelObject?.actualPermissions?.presenceRights
                    ) {
                        permissionDetail.title = permissionDetail.title + " (" + Localization.localize(R.string.IDS_PERMISSION_SET_THROUGH_ADMINISTRATIVE_LEVEL) + ")"
                    }
                }
            } else {
                return ""
            }

            return permissionDetail.title
        } else {
            return Localization.localize(R.string.IDS_NOT_AVAILABLE)
        }
    }

    /**
     * Joins the names of favoritesGroups in order. Groups "A" and "B" give "A, B", and a null or
     * empty list gives "".
     */
    private fun createGroupText(): String {
        val text = StringBuilder()

        // A null favoritesGroups is treated as an empty list.
        for (group: AsnClientContentGroup in favoritesGroups ?: emptyList()) {
            if (text.length > 0) {
                text.append(", ")
            }
            text.append(group.u8sName)
        }

        return text.toString()
    }

    /**
     * Fills the header views of the current view. Before the view exists every lookup is null and
     * nothing happens.
     */
    private fun setUserInformation() {
        val contactImageIcon = view?.findViewById<ImageView>(R.id.contactImageIcon)
        if (contactImageIcon != null) {
            // The image is set even when modelObject is null, since the null contact is passed on
            // to setContactImage. Name, absence state and note are set only for a contact.
            ContactViewItemAdapter.setContactImage(contactImageIcon, modelObject, false, FeatureUtils.isMaterialDesignEnabled())
        }

        if (this.modelObject != null) {
            val contactViewHelper = ContactViewHelper(this.modelObject!!)

            val contactName = view?.findViewById<TextView>(R.id.contactName)
            contactName?.text = this.modelObject!!.displayName

            val absentStateRelativeLayout = view?.findViewById<RelativeLayout>(R.id.absentState_material_design)
            if (absentStateRelativeLayout != null) {
                contactViewHelper.setAbsentStateImage(absentStateRelativeLayout)
            }

            val contactPresenceState = view?.findViewById<TextView>(R.id.contactPresenceState)
            if (contactPresenceState != null) {
                contactViewHelper.setNoteString(contactPresenceState)
            }
        }
    }

    /**
     * Wires the four round buttons to onClick and shows each one only when the contact supports
     * that action. It needs an existing view because of the view!! calls, which is why
     * updateContactWrapper checks view first.
     */
    private fun handleButtons() {
        val callBtnGeneric: View.OnClickListener = this

        view!!.findViewById<CustomviewClickableImageWithSubtitle>(R.id.roundVideochatBtn).setOnClickListener(callBtnGeneric)
        view!!.findViewById<CustomviewClickableImageWithSubtitle>(R.id.roundCallBtn).setOnClickListener(callBtnGeneric)
        view!!.findViewById<CustomviewClickableImageWithSubtitle>(R.id.roundChatBtn).setOnClickListener(callBtnGeneric)
        view!!.findViewById<CustomviewClickableImageWithSubtitle>(R.id.roundMailBtn).setOnClickListener(callBtnGeneric)

        val textChatButton = view!!.findViewById<View>(R.id.roundChatBtn)
        val textChatHidden = !ContactDetailHelper.canTextChat(ProcallApp.getInstance().contactManager, this.modelObject)
        textChatButton.visibility = if (textChatHidden) View.GONE else View.VISIBLE

        val callButton = view!!.findViewById<View>(R.id.roundCallBtn)
        val callDialog = this.callDialog
        // The call button is hidden when no CallDialog can be built or when it offers zero lines.
        callButton.visibility = if (callDialog == null || callDialog.createArrayOfPossibleLines().size <= 0) View.GONE else View.VISIBLE

        val videoChatButton = view!!.findViewById<View>(R.id.roundVideochatBtn)
        val videoChatHidden = !ContactDetailHelper.canVideoChat(ProcallApp.getInstance().contactManager, this.modelObject)
        videoChatButton.visibility = if (videoChatHidden) View.GONE else View.VISIBLE

        val mailButton = view!!.findViewById<View>(R.id.roundMailBtn)
        val mailHidden = !ContactDetailHelper.hasMailAdress(this.modelObject)

        mailButton.visibility = if (mailHidden) View.GONE else View.VISIBLE

        // Runs last so that phone-numbers-only mode hides all four buttons, overriding the
        // per-capability visibility set above.
        if (showPhoneNumbersOnly()) {
            view!!.findViewById<View>(R.id.roundChatBtn).visibility = View.GONE
            view!!.findViewById<View>(R.id.roundCallBtn).visibility = View.GONE
            view!!.findViewById<View>(R.id.roundVideochatBtn).visibility = View.GONE
            view!!.findViewById<View>(R.id.roundMailBtn).visibility = View.GONE
        }
    }

    /**
     * Reads the phone-numbers-only flag from the arguments. It is false when there are no
     * arguments or the key is absent.
     */
    private fun showPhoneNumbersOnly(): Boolean {
        val arguments = arguments ?: return false

        return arguments.getBoolean(ARG_SHOW_PHONE_NUMS_ONLY)
    }

    /**
     * The single place where a new contact version is applied. The order matters: modelObject,
     * sections and favoritesGroups must be updated before the header, menu, list, presence request
     * and buttons read them. Passing null clears the sections and favourites.
     */
    private fun updateContactWrapper(contactWrapper: ContactWrapper?) {
        UniversalAssert.check(UIThread.isRunningInUIThread())

        this.modelObject = contactWrapper
        this.sections = contactWrapper?.let { ContactDetailHelper.getContactDetails(it) }
        favoritesGroups = if (contactWrapper == null) null else ProcallApp.getInstance().contactManager.getFavoritesGroups(contactWrapper)
        setUserInformation()
        updateMenu()
        updateRecyclerView()
        subscribeForPresence()

        if (view != null) {
            handleButtons()
        }
    }

    /**
     * The outer flag check only saves launching a coroutine. The real guard is the synchronized
     * test-and-set, so concurrent launches still send at most one request.
     */
    private fun subscribeForPresence() {
        // Requests the contact once from the server when no presence is known and it is no favourite.
        if (!this.subscribedForPresence) {
            // Runs off the UI thread on GlobalScope. It is not tied to the fragment's lifecycle,
            // so it reads modelObject as it is when the coroutine executes.
            GlobalScope.launch {
                if (modelObject != null) {

                    val contactId = modelObject!!.contactId


                    if (contactId != null) {
                        if ((modelObject!!.presence == null)
                            && !ProcallApp.getInstance().contactManager.isContactInFavourites(contactId)
                        ) {
                            // Marks the request as made and returns true only for the first
                            // caller. The flag is also set when the contact has no SIP URI, so no
                            // later update retries.
                            val firstRequest = synchronized(this@ContactDetailFragmentMaterialDesign) {
                                val requested = subscribedForPresence
                                subscribedForPresence = true
                                !requested
                            }
                            if (firstRequest) {

                                val sipUris = modelObject!!.sipUri

                                if (sipUris != null) {
                                    ProcallApp.getInstance().contactManager.requestContactsFromServerBySip(sipUris)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The favourites entry defaults to "add to monitor" and is visible. For a favourite it becomes
     * "delete favourite" and stays visible only if one of its favourites groups is editable.
     */
    private fun updateMenu() {
        var titleText: String? = abstractActivity?.getString(R.string.IDS_ADDCONTACTTOMONITOR)
        var favoriteGroupUpdateable = true
        if (isInFavorites) {
            favoriteGroupUpdateable = editableGroupExists()
            titleText = abstractActivity?.getString(R.string.IDS_DELETE_FAVORITE)
        }
        menuReference?.findItem(R.id.add_to_favorites)?.title = titleText
        menuReference?.findItem(R.id.add_to_favorites)?.isVisible = favoriteGroupUpdateable
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Uses the third entry of the first section as the video chat target, so it depends on
            // the order ContactDetailHelper gives the entries.
            R.id.roundVideochatBtn -> if (this.abstractActivity != null) {
                Communication.onAction(
                    this.abstractActivity!!, com.evvenex.procallclient.Action.VIDEO_CHAT, modelObject,
                    sections?.get(0)?.entries?.get(2)
                )
            }
            // Builds a fresh CallDialog from the current contact and sections. Nothing happens
            // when there is no contact or activity.
            R.id.roundCallBtn -> {
                this.callDialog?.showCallDialog()
            }
            // Uses the first entry of the first section as the text chat target.
            R.id.roundChatBtn -> if (this.abstractActivity != null) {
                Communication.onAction(
                    this.abstractActivity!!, com.evvenex.procallclient.Action.TEXT_CHAT, modelObject,
                    sections?.get(0)?.entries?.get(0)
                )
            }
            // Picks the first EMail entry of the first Internet section. When none exists, a null
            // entry is passed to Communication.onAction.
            R.id.roundMailBtn -> if (this.abstractActivity != null) {
                var entry: ContactWrapperDetail<*>? = null
                val internetSection = sections?.firstOrNull { contactDetailSection -> contactDetailSection.type == ContactDetailSection.ContactDetailSectionType.Internet }
                val entries = internetSection?.entries

                if (entries != null) {
                    entry = entries.firstOrNull{ entry -> entry.type == ContactWrapperDetail.ContactWrapperDetailType.EMail}
                }

                Communication.onAction(this.abstractActivity!!, com.evvenex.procallclient.Action.EMAIL, modelObject, entry)
            }

            R.id.included_xml_file -> showLargeImage()
        }
    }

    private fun showLargeImage() {
        // LargeImageActivity receives the contact under the same "contact" key used for this
        // fragment's arguments.
        val intent = Intent(fragmentActivity, LargeImageActivity::class.java)
        intent.putExtra(ARG_SELECTED_CONTACT, modelObject)
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.detail_screen_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is stored and updated after inflation, because updateContactWrapper may already
        // have run while menuReference was still null.
        menuReference = menu
        updateMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId


        when (id) {
            R.id.add_to_adress_book -> {
                addContactToAdressBook()

                return true
            }
            // A failed vCard export is only logged. The item still counts as handled.
            R.id.share_contact -> {
                try {
                    shareContact()
                } catch (e: IOException) {
                    LOG.error("ContactDetailFragment.shareContact: " + e.message)
                }
                return true
            }
            // Toggles membership. An editable favourites group means removal, anything else means
            // adding. The entry is hidden for favourites without an editable group, so that case
            // does not reach here through the menu.
            R.id.add_to_favorites -> {
                if (editableGroupExists()) {
                    removeFromFavourites()
                } else {
                    addToFavourites()
                }

                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Imports the contact into the device address book. It needs both an attached activity and a
     * contact.
     */
    private fun addContactToAdressBook() {
        val activity = abstractActivity ?: return
        if (modelObject == null) {
            return
        }
        LocalContactUtil.importContactsToAddressbook(activity, this.modelObject!!)
    }

    /**
     * Asks for confirmation first. Only the positive button removes the contact. The current
     * wrapper is re-applied on the UI thread when error(...) returns true for the reply, and that
     * re-application recomputes favoritesGroups and the menu.
     */
    private fun removeFromFavourites() {
        val activity = abstractActivity ?: return

        val contentListener = object : UIHelper.ModalDialogCallable {
            override fun pressed(di: DialogInterface?, buttonRef: Int): Boolean {
                if (buttonRef == DialogInterface.BUTTON_POSITIVE) {
                    val wrapper = modelObject
                    if (wrapper != null) {
                        ProcallApp.getInstance().contactManager.removeContactFromFavorites(wrapper) { operation, e ->
                            if (error(operation?.asnError, e)) {
                                UIThread.run(
                                    Runnable { updateContactWrapper(modelObject) }
                                )
                            }
                        }
                    }
                }

                // Returning true for any button, including cancel, lets the dialog close.
                return true
            }

            override fun dismissed(dialog: DialogInterface?) {}
        }

        UIHelper.showConfirmationModalDialog(
            activity,
            Localization.localize(R.string.IDS_DELETE_FAVORITE_CONFIRM, modelObject?.displayName),
            R.string.IDS_OK,
            R.string.IDS_CANCEL,
            contentListener,
            true
        )
    }

    /**
     * A contact with a contactId is added directly. One without a contactId but with a SIP URI is
     * added by SIP URI. Any other contact, and any failed call, reports IDS_ERROR_ADD_FAVORITE.
     */
    private fun addToFavourites() {
        if (this.modelObject?.contactId != null) {
            ProcallApp.getInstance().contactManager.addContactToFavorites(this.modelObject!!) { operation, e ->
                if (e == null && (operation?.asnError as AsnRequestError?) == null) {
                    if (this@ContactDetailFragmentMaterialDesign.abstractActivity != null) {
                        abstractActivity?.showMessageToUser(
                            AbstractActivity.MessageType.Info, Localization.localize(
                                R.string.IDS_ADD_TO_FAVORITES_SUCCESS, modelObject?.displayName
                            ), null
                        )
                        UIThread.run(Runnable {
                            updateContactWrapper(
                                this@ContactDetailFragmentMaterialDesign.modelObject
                            )
                        })
                    }
                } else {
                    error(R.string.IDS_ERROR_ADD_FAVORITE)
                }
            }
        } else {
            val sip = this.modelObject?.sipUri

            if (sip != null) {
                // The callback passes the resulting contact wrapper, or null on failure.
                ProcallApp.getInstance().contactManager.addContactSipToFavourites(sip) {
                    if (it != null) {

                        UIThread.run(Runnable {
                            updateContactWrapper(it)

                            // The new wrapper replaces the old one, so the contact subscription is
                            // moved to it. Otherwise later updates would keep coming from the old
                            // wrapper.
                            if (contactSubscriptionId != null) {
                                ProcallApp.getInstance().contactManager.removeSubscriber(contactSubscriptionId!!)
                            }

                            this@ContactDetailFragmentMaterialDesign.contactSubscriptionId =
                                ProcallApp.getInstance().contactManager.addContactSubscriber(it, listener)

                            if (this@ContactDetailFragmentMaterialDesign.abstractActivity != null) {
                                abstractActivity?.showMessageToUser(
                                    AbstractActivity.MessageType.Info, Localization.localize(
                                        R.string.IDS_ADD_TO_FAVORITES_SUCCESS, it.displayName
                                    ), null
                                )
                            }
                        })
                    } else {
                        error(R.string.IDS_ERROR_ADD_FAVORITE)
                    }
                }
            } else {
                error(R.string.IDS_ERROR_ADD_FAVORITE)
            }
        }
    }


    /**
     * Writes the contact as a vCard file, exposes it through a file-provider URI and opens a share
     * chooser. It throws IOException when no contact, activity or file path is available.
     */
    private fun shareContact() {
        val uri = if (modelObject != null && this.abstractActivity != null) {
            VCardTranslator.getVCardFileFromContact(modelObject!!, this.abstractActivity!!)
        } else {
            null
        }

        val name = if (uri != null) uri.getPath() else null

        if (name == null) {
            throw IOException("Contact card file cannot be created")
        }

        val uriForIntent =
            if (this.abstractActivity != null) DocumentUtils.getDocumentUriWithFileProvider(name) else null


        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/x-vcard"

        shareIntent.putExtra(Intent.EXTRA_STREAM, uriForIntent)

        // Then start the activity
        startActivityForResult(Intent.createChooser(shareIntent, "Share via"), REQUEST_CODE_SHARE_CONTACT)
    }


    /**
     * True only for a non-null, non-empty favoritesGroups.
     */
    private val isInFavorites: Boolean
        get() = favoritesGroups != null && favoritesGroups!!.size > 0

    /**
     * True when at least one favourites group has iIsEditable equal to 1, and false for a null or
     * empty list.
     */
    private fun editableGroupExists(): Boolean {
        if (favoritesGroups == null) {
            return false
        }

        favoritesGroups!!.forEach { group ->
            if (group.iIsEditable == 1) {
                return true
            }

        }

        return false
    }

    companion object {
        /**
         * The argument keys shared by onCreateView, showPhoneNumbersOnly and LargeImageActivity.
         */
        private const val ARG_SELECTED_CONTACT = "contact"

        private const val ARG_INDEX = "index"

        private const val ARG_SHOW_PHONE_NUMS_ONLY = "SHOW_PHONE_NUMERS_ONLY"

        /**
         * The request code for the share chooser. No result handling for it appears in this class.
         */
        private const val REQUEST_CODE_SHARE_CONTACT = 50723

        /**
         * Sets no arguments. A fragment made this way only logs errors in onCreateView and shows
         * no contact unless arguments are added before it is displayed.
         */
        fun newInstance(): ContactDetailFragmentMaterialDesign {
            return ContactDetailFragmentMaterialDesign()
        }
    }
}
