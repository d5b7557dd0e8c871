/*
 * Shows which presence state the user's own contact has and lets the user pick a custom presence
 * profile. onCreateView subscribes to own-contact updates, which mark the active state in four
 * indicator views. When material design is enabled, it also subscribes to presence-profile
 * updates, which keep listOfCustomPresences sorted and shown through a RecyclerView adapter. Each
 * subscription is created only while its id is null and is removed in onDestroyView, which clears
 * the id so the next onCreateView subscribes again. Tapping a list entry either opens a detail
 * fragment for that profile or stores it as the active profile and finishes the activity with a
 * result.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.presence

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvenex.apps.android.procallmobileng.ProcallApp
import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils
import com.evvenex.apps.android.procallmobileng.utils.UIThread
import com.evvenex.asn.AsnAbsentStateEnum
import com.evvenex.asnconnector.event.Action
import com.evvenex.asnconnector.event.EventListener
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper.PresenceState
import com.evvenex.asnconnector.manager.objectwrapper.PresenceProfileWrapper
import java.util.UUID

class PresenceChangeFragment : AbstractFragment(), AdapterForCustomPresences.OnItemClicked {

    /**
     * The own "user" of these app.
     */
    private var ownContact: ContactWrapper? = null

    /**
     * Subscription id for the ownContact subscription. Needed to remove
     * subscriber on destroy view.
     */
    private var subscriptionId: UUID? = null

    /**
     * Subscription id for presence profiles. Needed to remove
     * subscriber on destroy view.
     */
    private var subscriptionIdForPresenceProfiles: UUID? = null

    /**
     * Holds the inflated layout across onCreateView calls, so the layout is inflated once per
     * fragment instance and the same View is returned afterwards.
     */
    private var rootView: View? = null

    /**
     * This same list instance is handed to the adapter, so every change made here becomes visible
     * only after notifyDataSetChanged.
     */
    val listOfCustomPresences: ArrayList<PresenceProfileWrapper> = ArrayList()

    private var adapterForCustomPresences: AdapterForCustomPresences? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        if (rootView == null) {
            // Inflated without a parent, so the container's layout params are not applied to the
            // root.
            rootView = inflater.inflate(R.layout.presence_change, null, false)
        }

        if (this.subscriptionId == null) {
            // A REMOVED event clears ownContact. Any other action takes the first wrapper of the
            // event list. The indicator refresh reads views, so it is routed through UIThread.run.
            this.subscriptionId = ProcallApp.getInstance().contactManager.addOwnContactSubscriber(object : EventListener<ContactWrapper>(ContactWrapper::class.java) {
                public override fun onEvent(action: Action?, objects: List<ContactWrapper>?) {
                    ownContact = when (action == Action.REMOVED) {
                        true -> {
                            null
                        }
                        else -> {
                            objects?.get(0)
                        }
                    }
                    UIThread.run { setPresenceCheck() }
                }
            })
        }

        //
        // Get the persistence manager subscription when presence profiles were changed.
        //
        if (subscriptionIdForPresenceProfiles == null && FeatureUtils.isMaterialDesignEnabled()) {

            subscriptionIdForPresenceProfiles = ProcallApp.getInstance().persistenceManager.addPresenceProfilesSubscriber(object : EventListener<PresenceProfileWrapper>(PresenceProfileWrapper::class.java) {
                override fun onEvent(action: Action?, objects: MutableList<PresenceProfileWrapper>?) {
                    UIThread.run {

                        // onDestroyView nulls this id, so a block queued before the view was
                        // destroyed returns here without touching the list or the views.
                        subscriptionIdForPresenceProfiles ?: return@run

                        when (action) {
                            Action.ADDED -> {
                                if (objects != null) {
                                    listOfCustomPresences.addAll(objects)
                                }
                            }
                            Action.REMOVED -> {
                                if (objects != null) {
                                    listOfCustomPresences.removeAll(objects)
                                }
                            }
                            Action.CHANGED -> {
                                if (objects != null) {
                                    for (presenceProfile in objects) {
                                        // Replace the entry that has the same profile id
                                        listOfCustomPresences.removeAll { object1 -> listOfCustomPresences.any { object1.presenceProfileID == presenceProfile.presenceProfileID } }
                                        listOfCustomPresences.add(presenceProfile)
                                    }
                                }
                            }
                            else -> {
                            }
                        }

                        // Sorts by the rank from reorderAbsentStateClockWise. sortWith is stable,
                        // so profiles with the same state keep their arrival order. For example, a
                        // BUSY profile (rank 1) added after a NOTSET one (rank 4) moves ahead of
                        // it.
                        listOfCustomPresences.sortWith(compareBy { reorderAbsentStateClockWise(it.absentState) })

                        // A full refresh is used because the sort can move any entry.
                        adapterForCustomPresences?.notifyDataSetChanged()

                        // view is null once the fragment's view is gone, and the findViewById
                        // calls then do nothing.
                        val viewCopy = view
                        run {
                            // With no custom profiles, the default presence rows are shown
                            // instead. With one or more profiles, the defaults are hidden.
                            if (listOfCustomPresences.count() <= 0) {
                                viewCopy?.findViewById<LinearLayout>(R.id.customPresencesLayout)?.visibility = View.GONE
                                viewCopy?.findViewById<LinearLayout>(R.id.defaultPresences)?.visibility = View.VISIBLE
                            } else {
                                viewCopy?.findViewById<LinearLayout>(R.id.customPresencesLayout)?.visibility = View.VISIBLE
                                viewCopy?.findViewById<LinearLayout>(R.id.defaultPresences)?.visibility = View.GONE
                            }
                        }
                    }
                }
            })
        }

        if (ownContact != null) {
            setPresenceCheck()
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without material design, no profile subscription is made, so only the default presence
        // rows are ever shown.
        if (FeatureUtils.isMaterialDesignEnabled()) {
            showCustomPresences()
        } else {
            view?.findViewById<LinearLayout>(R.id.customPresencesLayout)?.visibility = View.GONE
            view?.findViewById<LinearLayout>(R.id.defaultPresences)?.visibility = View.VISIBLE
        }
    }

    private fun showCustomPresences() {
        // Drops entries kept from an earlier view of this fragment instance before a new adapter
        // wraps the list.
        listOfCustomPresences.clear()
        view?.findViewById<LinearLayout>(R.id.customPresencesLayout)?.visibility = View.VISIBLE
        view?.findViewById<RecyclerView>(R.id.listOfOtherPresences)?.layoutManager = LinearLayoutManager(activity?.applicationContext)
        // The adapter gets the shared list, so items are laid out in the order produced by the
        // sort.
        adapterForCustomPresences = AdapterForCustomPresences(listOfCustomPresences, activity?.applicationContext)
        view?.findViewById<RecyclerView>(R.id.listOfOtherPresences)?.adapter = adapterForCustomPresences
        // Clicks come back to onItemClick, with positions indexing listOfCustomPresences.
        adapterForCustomPresences?.setOnClick(this)
    }

    override fun onDestroyView() {
        // Both ids are cleared after unsubscribing. This lets the next onCreateView subscribe
        // again and makes pending UI blocks hit the early return in the profile listener.
        if (subscriptionId != null) {
            ProcallApp.getInstance().contactManager.removeSubscriber(subscriptionId!!)
            subscriptionId = null
        }

        if (subscriptionIdForPresenceProfiles != null) {
            ProcallApp.getInstance().persistenceManager.removeSubscriber(subscriptionIdForPresenceProfiles!!)
            subscriptionIdForPresenceProfiles = null
        }

        super.onDestroyView()
    }

    /**
     * Activate the presence that the user use at the moment.
     */
    private fun setPresenceCheck() {
        // Without an own contact the state falls back to OFFLINE. OFFLINE matches no branch below,
        // so every indicator stays hidden.
        val presenceState: PresenceState = ownContact?.let { it.getPresenceState() } ?: PresenceState.OFFLINE
        // All four indicators are hidden first, so at most one is visible after the when.
        listOf(R.id.availableActive, R.id.busyActive, R.id.absentActive, R.id.dndActive).forEach {
            getView()?.findViewById<View>(it)?.visibility = View.GONE
        }
        when (presenceState) {
            PresenceState.AVAILABLE -> {
                getView()?.findViewById<View>(R.id.availableActive)?.visibility = View.VISIBLE
            }
            PresenceState.BUSY -> {
                getView()?.findViewById<View>(R.id.busyActive)?.visibility = View.VISIBLE

            }
            PresenceState.ABSENT -> {
                getView()?.findViewById<View>(R.id.absentActive)?.visibility = View.VISIBLE

            }
            PresenceState.DND -> {
                getView()?.findViewById<View>(R.id.dndActive)?.visibility = View.VISIBLE
            }
            else -> {
                //noop
            }
        }
    }

    override fun onItemClick(position: Int, showPresenceInformation: Boolean) {

        if (showPresenceInformation) {
            val presenceProfilFragment = PresenceProfilFragment()
            // The detail fragment receives the tapped profile directly from the list the adapter
            // shows.
            presenceProfilFragment.selectedTask = listOfCustomPresences[position]

            var transaction: FragmentTransaction? = null
            // If beginTransaction throws, transaction stays null and the following safe calls are
            // skipped, so the tap has no effect.
            try {
                transaction = parentFragmentManager.beginTransaction()
            } catch (e: Exception) {
                //noop
            }
            // The fragment in content_frame is replaced and the change is put on the back stack,
            // so Back returns to this list.
            transaction?.replace(R.id.content_frame, presenceProfilFragment)
            transaction?.addToBackStack(null)
            transaction?.commit()
        } else {
            //Activate presence
            ProcallApp.getInstance().persistenceManager.presenceProfileWrapper = listOfCustomPresences[position]
            val intent = Intent()
            intent.putExtra("flagsId", -2)
            finishActivityWithResult(Activity.RESULT_OK, intent)
        }
    }

    /**
     * Reorders the elements, so that they run clockwise. The order is:
     * Available - Busy - Do Not Disturb - Out of Office - Unset
     * First one must have the lowest number, last one the highest number
     */
    fun reorderAbsentStateClockWise(absentState: AsnAbsentStateEnum): Int {
        // The when has no else branch, so it must list every AsnAbsentStateEnum constant. Adding a
        // constant to the enum requires a rank here before the code compiles.
        return when (absentState) {
            AsnAbsentStateEnum.EABSENTSTATENOTABSENT -> {
                0
            }
            AsnAbsentStateEnum.EABSENTSTATEBUSY -> {
                1
            }
            AsnAbsentStateEnum.EABSENTSTATEDONOTDISTURB -> {
                2
            }
            AsnAbsentStateEnum.EABSENTSTATEOUTOFOFFICE -> {
                3
            }
            AsnAbsentStateEnum.EABSENTSTATENOTSET -> {
                4
            }
        }
    }

}
