/*
 * First screen, offering two buttons: login opens LoginActivity and the other opens
 * GuestMainActivity. Both buttons share one onClick. This activity starts the next screen but is
 * not finished, so Back returns to it.
 */
package kz.brivaren.myfamily.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.ActivityWelcomeBinding
import kz.brivaren.myfamily.ui.guest.main.GuestMainActivity
import kz.brivaren.myfamily.ui.login.LoginActivity

class WelcomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ActivityWelcomeBinding>(
            this, R.layout.activity_welcome
        ).apply {
            btnGuest.setOnClickListener { onClick(it) }
            btnLogin.setOnClickListener { onClick(it) }
        }
    }

    fun onClick(v: View) {
        startActivity(
            if (v.id == R.id.btn_login) {
                Intent(this, LoginActivity::class.java)
            } else {
                Intent(this, GuestMainActivity::class.java)
            }
        )
    }
}
