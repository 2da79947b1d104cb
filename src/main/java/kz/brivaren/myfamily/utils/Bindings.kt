/*
 * Data-binding adapters let layouts do several jobs from XML attributes: link tabs to a pager, set
 * up RecyclerViews, load remote images with Glide or the slider's Picasso, and toggle visibility
 * or underlining. A remote path is built by joining RestManager.photoHost's result, a fixed
 * directory and the relative name. setVisibilityByTag compares against the STATE_* strings from
 * Constants.
 */
package kz.brivaren.myfamily.utils

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.daimajia.slider.library.SliderLayout
import com.daimajia.slider.library.SliderTypes.BaseSliderView
import com.daimajia.slider.library.SliderTypes.DefaultSliderView
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.Picasso

import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.network.RestManager

import timber.log.Timber

@BindingAdapter("pager")
fun bindPagerWithTabs(tabLayout: TabLayout, viewPager: ViewPager) {
    tabLayout.setupWithViewPager(viewPager)
}

@BindingAdapter("setLayoutManager")
fun bindRecyclerViewWithLayoutManager(recyclerView: RecyclerView, layoutManager: LinearLayoutManager) {
    recyclerView.layoutManager = layoutManager
}

@BindingAdapter("adapter")
fun bindRecyclerViewWithAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
    recyclerView.adapter = adapter
}

@BindingAdapter("bind:itemsPadding")
fun setRecyclerViewOffsetDecoration(recyclerView: RecyclerView, dimen: Float) {
    recyclerView.addItemDecoration(ItemOffsetDecoration(dimen))
}

/**
 * Null urls leave the slider unchanged. Otherwise existing slides are removed first, so a rebind
 * replaces slides instead of appending; then one slide is added per url, and auto-cycling is
 * turned off.
 */
@BindingAdapter("bind:images")
fun loadImage(sliderLayout: SliderLayout, urls: List<String>?) {
    urls ?: return
    sliderLayout.removeAllSliders()
    for (url in urls) {
        val sliderView = DefaultSliderView(sliderLayout.context)
        sliderView.setPicasso(Picasso.get())
        sliderView
            .image(RestManager.photoHost("http://media.example/") + "astana/socialcard/$url")
            .setScaleType(BaseSliderView.ScaleType.CenterInside)
        sliderLayout.addSlider(sliderView)
    }
    sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default)
    sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom)
    sliderLayout.stopAutoCycle()
}

@BindingAdapter("bind:image")
fun loadImage(imageView: ImageView, url: String) {
    Timber.e("Url = $url")
    Glide.with(imageView).load(RestManager.photoHost("http://media.example/") + "astana/socialcard/$url").into(imageView)
}

/**
 * An empty url shows the bundled add-photo drawable instead of making a remote request;
 * ProfileViewModel.loadData turns a missing photo into that empty string.
 */
@BindingAdapter("bind:avatarImage")
fun loadAvatarImage(imageView: ImageView, url: String) {
    Timber.e("Url = $url")
    if (url.isEmpty())
        Glide.with(imageView).load(R.drawable.ic_profile_add_photo).into(imageView)
    else
        Glide.with(imageView).load(RestManager.photoHost("http://media.example/") + "astana/socialcard/$url").into(imageView)
}

/**
 * This bind:image overload takes a drawable resource id; data binding chooses it or the String
 * version by the type of the bound expression.
 */
@BindingAdapter("bind:image")
fun loadImage(imageView: ImageView, imageRes: Int) {
    imageView.setImageResource(imageRes)
}

@BindingAdapter("android:visibility")
fun setVisibility(view: View, visible: Boolean) {
    // false maps to GONE rather than INVISIBLE, so the view gives up its layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The view starts as GONE and is shown only when its tag text contains the word that matches
 * state: content for STATE_CONTENT, refreshing for STATE_LOADING, error for STATE_ERROR. A tag
 * such as "content error" shows the view in both of those states. A view with no tag stays hidden,
 * because a null tag renders as "null".
 */
@BindingAdapter("bind:visibilityByTag")
fun setVisibilityByTag(view: View, state: String) {
    view.visibility = View.GONE
    if (state == STATE_CONTENT && view.tag.toString().contains("content")) {
        view.visibility = View.VISIBLE
    }
    if (state == STATE_LOADING && view.tag.toString().contains("refreshing")) {
        view.visibility = View.VISIBLE
    }
    if (state == STATE_ERROR && view.tag.toString().contains("error")) {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("isUnderline")
fun setUnderline(textView: TextView, underline: Boolean) {
    // Only the underline bit is set or cleared; the other paint flags are kept.
    if (underline) {
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    } else {
        textView.paintFlags = textView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}
