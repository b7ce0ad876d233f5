/*
 * Backs the home screen's RecyclerView with a list of CatchVideoInfo items and supplies the ad
 * settings that the ListAdAdapter base class asks for. Each sealed subtype maps to a view type
 * code, and that code chooses both the holder built in onCreateItemViewHolder and the build call
 * made in onBindItemViewHolder. Integer payloads let a row refresh only its state, its progress or
 * its header text instead of doing a full rebind. The two getRecycleAd overrides provide the ad
 * item layouts and the ad unit settings.
 */
package com.garterix.social.downloader.function.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allvideodownloader.snapsave.videohd4k.R
import com.android.library.adintegrated.ui.recyclerview.ListAdAdapter
import com.garterix.social.downloader.databinding.HomeHeaderItemBinding
import com.garterix.social.downloader.databinding.HomeStateItemBinding
import com.garterix.social.downloader.databinding.TutorialItemBinding
import com.garterix.social.downloader.function.home.HomeFragment
import com.garterix.social.downloader.function.home.HomeViewModel
import com.garterix.social.downloader.function.main.MainFragmentViewModel
import remoteconfig.AdUnitIds
import app.ads.loader.toAdItemList
import ne.CatchVideoListener
import listads.AdConfig
import listads.AdItem
import se.CatchVideoInfo
import app.bindingadapter.layoutInflater

/**
 * CatchVideoInfoDiffUtil decides which items changed; the four constructor values are passed on to
 * the holders created here.
 */
class ListVideoItemAdapter(
    private val fragment: HomeFragment,
    private val viewModel: HomeViewModel,
    private val mainFragmentViewModel: MainFragmentViewModel,
    private val onDownloadListener: CatchVideoListener,
) : ListAdAdapter<CatchVideoInfo, RecyclerView.ViewHolder>(CatchVideoInfoDiffUtil()) {

    // View types: 110 tutorial, 111 video, 112 state, 113 header
    override fun getItemViewHolderType(position: Int): Int {
        // Any subtype other than the three named ones falls through to 110, the tutorial row.
        return when (val item = getItem(position)) {
            is CatchVideoInfo.Header -> 113
            is CatchVideoInfo.CatchVideoInfoModel -> 111
            is CatchVideoInfo.State -> 112
            else -> 110
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below depend on getItemViewHolderType having chosen the holder from the same
        // item's subtype.
        val item = getItem(position)
        when (holder) {
            is TutorialViewHolder -> holder.build()
            is CatchVideoInfoViewHolder -> {
                holder.build(item as CatchVideoInfo.CatchVideoInfoModel)
            }
            is HeaderViewHolder -> {
                holder.build(item as CatchVideoInfo.Header)
            }
            is StateItemViewHolder -> {
                holder.build(item as CatchVideoInfo.State)
            }
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Codes other than 113, 110 and 112 reach else, so 111 builds a video row.
        return when (viewType) {
            113 -> {
                HomeHeaderItemBinding.inflate(parent.layoutInflater, parent, false)
                    .let { binding ->
                        HeaderViewHolder(
                            fragment,
                            binding,
                            viewModel
                        )
                    }
            }
            110 -> {
                val context = parent.context
                TutorialItemBinding.inflate(parent.layoutInflater, parent, false)
                    .let { binding ->
                        TutorialViewHolder(
                            binding,
                            context
                        )
                    }
            }
            112 -> {
                StateItemViewHolder(
                    HomeStateItemBinding.inflate(
                        parent.layoutInflater, parent, false
                    ),
                    viewModel,
                    parent.context
                )
            }
            else -> {
                val context = parent.context
                CatchVideoInfoViewHolder.create(
                    parent,
                    context,
                    viewModel,
                    mainFragmentViewModel,
                    onDownloadListener
                )
            }
        }
    }

    // Payloads: 112 progress, 113 state, 114 state and progress, 116 header state
    override fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>,
    ) {
        // An empty payload list means a full rebind. Only the first payload is read, so any
        // further payloads merged into the same bind are skipped.
        if (payloads.isEmpty()) onBindItemViewHolder(holder, position)
        else payloads.first().run {
            // A payload that is not an Int also falls back to a full rebind.
            if (this is Int) {
                when (this) {
                    114 -> {
                        if (holder !is CatchVideoInfoViewHolder) return
                        // For a combined refresh, state is applied first and progress second, both
                        // from the current item.
                        holder.updateState(
                            getItem(position) as CatchVideoInfo.CatchVideoInfoModel
                        )
                        holder.updateProgress(
                            getItem(position) as CatchVideoInfo.CatchVideoInfoModel
                        )
                    }
                    116 -> {
                        if (holder !is HeaderViewHolder) return
                        // The header takes isLoading from the current item and then refreshes its
                        // text.
                        holder.updateState(
                            (getItem(position) as CatchVideoInfo.Header).isLoading
                        )
                        holder.updateText()
                    }
                    113 -> {
                        (holder as CatchVideoInfoViewHolder).updateState(
                            getItem(position) as CatchVideoInfo.CatchVideoInfoModel
                        )
                    }
                    112 -> {
                        (holder as CatchVideoInfoViewHolder).updateProgress(
                            getItem(position) as CatchVideoInfo.CatchVideoInfoModel
                        )
                    }
                }
            } else onBindItemViewHolder(holder, position)
        }
    }

    override fun getRecycleAdItem(list: MutableList<CatchVideoInfo>?): List<AdItem> {
        // A null list yields no ad rows.
        if (list == null) return emptyList()
        // The type is 2 when the list holds at least one video model and 1 otherwise; a list
        // holding only a header and a tutorial gives 1.
        val type = if (list.firstOrNull {
                it is CatchVideoInfo.CatchVideoInfoModel
            } != null) 2
        else 1
        // A single AdItem is built from the holder layout and the item layout, then expanded by
        // toAdItemList.
        return AdItem(
            fragment.requireContext(),
            R.layout.native_home_view_holder,
            R.layout.native_home_item,
            Int.MAX_VALUE
        ).apply {
            this.type = type
        }.toAdItemList()
    }

    override fun getRecycleAdConfig(): AdConfig {
        // The unit id is looked up through AdUnitIds under a fixed key, and 45 is passed as
        // adSpaceDistance.
        return AdConfig(
            unitId = AdUnitIds.getString("snapsave_native_home_ad_unit"),
            adSpaceDistance = 45
        )
    }
}
