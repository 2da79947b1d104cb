/*
 * Sets up the guest main screen: it gets the screen's view model, inflates the data-bound layout,
 * gives the model to the binding and attaches a pager adapter so the pager shows its pages.
 */
package kz.brivaren.myfamily.ui.guest.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.ActivityGuestMainBinding
import kz.brivaren.myfamily.ui.customviews.GuestPagerAdapter

class GuestMainActivity : AppCompatActivity() {

    lateinit var viewModel: GuestMainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider keeps one instance per activity scope, so the same view model survives
        // recreation such as rotation.
        viewModel = ViewModelProviders.of(this).get(GuestMainViewModel::class.java)
        val binding:ActivityGuestMainBinding = DataBindingUtil.setContentView(this,R.layout.activity_guest_main)
        binding.vm = viewModel
        binding.pager.adapter = GuestPagerAdapter(supportFragmentManager,this)
    }
}
