/*
 * Runs phone-based sign-in, where one masked phone field is paired with a second field that holds
 * either a password or an SMS code. The login button picks its action from which views are
 * currently visible. Clicks call the bound LoginViewModel, and its LiveData results come back
 * through observers. Those observers reshape the form, start a one-minute resend countdown, save
 * credentials to default shared preferences, or show an error dialog. A login, password and token
 * stored by an earlier success make onCreate start a login automatically.
 */
package kz.brivaren.myfamily.ui.login

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.redmadrobot.inputmask.MaskedTextChangedListener

import java.util.concurrent.TimeUnit

import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.ActivtiyLoginBinding
import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.network.responses.GetCodeResponse
import kz.brivaren.myfamily.network.responses.LoginResponse
import kz.brivaren.myfamily.ui.MainActivity
import kz.brivaren.myfamily.utils.Utils

import okhttp3.ResponseBody

class LoginActivity : AppCompatActivity() {

    lateinit var mBinding: ActivtiyLoginBinding
    lateinit var viewModel: LoginViewModel
    /**
     * Holds the running resend countdown, or null. It is replaced on each successful code request
     * and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Shown only for the automatic login in onCreate. The error observer and onDestroy dismiss it.
     */
    lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes and its LiveData is observed again after recreation.
        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activtiy_login)
        // Setting the lifecycle owner lets layout expressions bound to LiveData on the view model
        // update on their own.
        mBinding.lifecycleOwner = this
        mBinding.vm = viewModel

        Utils.setUnderline(mBinding.tvForgotPassword)

        initProgressDialog()

        val login = getLogin()
        val password = getPassword()
        val token = getToken()
        // All three stored values must be non-empty. The token is only checked, not passed, and
        // the getters default to an empty string, so a first launch skips this block.
        if (!TextUtils.isEmpty(login) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(token)) {
            progressDialog.show()
            mBinding.vm!!.onLogin(login!!, password!!)
        }

        // The mask keeps the field shaped as +7 (xxx) xxx-xx-xx, and the same listener handles
        // both text and focus changes.
        val listener = MaskedTextChangedListener(
            "+7 ([000]) [000]-[00]-[00]",
            mBinding.edtLogin
        )

        mBinding.edtLogin.addTextChangedListener(listener)
        mBinding.edtLogin.onFocusChangeListener = listener

        mBinding.btnLogin.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                Utils.hideSoftKeyboard(this@LoginActivity)
                // With "forgot password" gone the visible field holds an SMS code to confirm
                if (mBinding.edtPass.visibility == View.VISIBLE && mBinding.tvForgotPassword.visibility == View.VISIBLE) {
                    mBinding.vm!!.onLogin(getPhoneFromEditText(), mBinding.edtPass.text.toString())
                } else if (mBinding.edtPass.visibility == View.GONE) {
                    // A hidden second field means only the phone is sent, to request an SMS code.
                    mBinding.vm!!.getCode(getPhoneFromEditText(), false)
                } else {
                    mBinding.vm!!.confirmCode(getPhoneFromEditText(), mBinding.edtPass.text.toString())
                }
            }

        })

        // Switches the form to SMS mode: clearing and hiding the password field makes the next
        // button click request a code.
        mBinding.tvForgotPassword.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mBinding.btnLogin.setText(R.string.get_sms_code)
                mBinding.edtPass.setText("")
                mBinding.edtPass.visibility = View.GONE
                mBinding.tvForgotPassword.visibility = View.GONE
            }

        })

        // Goes back from code entry to the code-request step, so the number can be changed and a
        // new code requested.
        mBinding.tvReenterLogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mBinding.edtPass.visibility = View.GONE
                mBinding.tvReenterLogin.visibility = View.GONE
                mBinding.tvResend.visibility = View.GONE
                mBinding.edtPass.setText("")
                mBinding.btnLogin.setText(R.string.get_sms_code)
            }

        })

        mBinding.tvResend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mBinding.vm!!.getCode(getPhoneFromEditText(), false)
            }

        })

        // A successful code request shows the code field and resend controls, restarts the
        // countdown and relabels the button. Because the forgot link stays hidden, the next click
        // confirms the code.
        mBinding.vm!!.getCodeResponse.observe(this, Observer<GetCodeResponse> { response ->
            Utils.hideSoftKeyboard(this)
            mBinding.edtPass.visibility = View.VISIBLE
            mBinding.tvReenterLogin.visibility = View.VISIBLE
            mBinding.tvResend.visibility = View.VISIBLE
            setCountDownTimer()
            mBinding.btnLogin.setText(R.string.enter)
        })

        // Once the code is confirmed, the same code text is sent to onLogin as the password.
        mBinding.vm!!.confirmCodeResponse.observe(this, Observer<ResponseBody?> {
            mBinding.vm!!.onLogin(getPhoneFromEditText(), mBinding.edtPass.text.toString())
        })

        // Credentials are stored only when a token comes back. saveLogin and savePassword ignore
        // empty strings, so an empty field never overwrites a stored value.
        mBinding.vm!!.data.observe(this, Observer<LoginResponse> { response ->
            if (response.accessToken != null) {
                saveLogin(getPhoneFromEditText())
                savePassword(mBinding.edtPass.text.toString())
                saveToken(response.accessToken!!)
                startMainActivity()
            }
        })

        // Any error, whatever its message, dismisses the progress dialog and shows the fixed auth
        // error dialog.
        mBinding.vm!!.errorMessage.observe(this, Observer<String?> { s ->
            progressDialog.dismiss()
            dialogError()
        })
    }

    override fun onDestroy() {
        // Cancelling the timer stops onTick from touching the views of a destroyed activity.
        countDownTimer?.cancel()
        progressDialog.dismiss()
        super.onDestroy()
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setTitle(getString(R.string.loading))
        progressDialog.setMessage(getString(R.string.please_wait))

    }

    private fun setCountDownTimer() {
        // The previous timer is cancelled so that repeated code requests never leave two timers
        // writing the resend label.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        countDownTimer = object : CountDownTimer(
            60000,
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // The resend label stays unclickable and without underline for the whole
                // countdown.
                mBinding.tvResend.isClickable = false
                Utils.removeUnderline(mBinding.tvResend)
                // Shows whole minutes and leftover seconds. At 45500 ms, minutes is 0 and seconds
                // is 45 minus 0, giving 0 and 45; at 60000 ms it gives 1 and 0.
                mBinding.tvResend.text = String.format(
                    getString(R.string.send_second_request_after),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millisUntilFinished
                                )
                            )
                )
            }

            override fun onFinish() {
                // When the countdown ends, the label becomes a clickable, underlined resend link
                // again.
                mBinding.tvResend.isClickable = true

                mBinding.tvResend.setText(R.string.resend)
                Utils.setUnderline(mBinding.tvResend)
            }
        }.start()
    }

    // Keeps only digits and turns the leading 7 into 8; a lone "8" means no number was entered
    private fun getPhoneFromEditText(): String {
        // For example, "+7 (701) 234-56-78" becomes 77012345678 and then 87012345678. Only the
        // first 7 is replaced, which the mask puts at the front.
        var phone = mBinding.edtLogin.text.toString().replace("[^\\d]".toRegex(), "").replaceFirst("7", "8")
        if (phone == "8") phone = ""
        return phone
    }

    private fun getLogin(): String? {
        val preferences =
            PreferenceManager.getDefaultSharedPreferences(this)
        // A missing key yields an empty string, not null, so callers test for emptiness.
        return preferences.getString("login", "")
    }

    private fun getPassword(): String? {
        val preferences =
            PreferenceManager.getDefaultSharedPreferences(this)
        return preferences.getString("password", "")
    }

    private fun getToken(): String? {
        val preferences =
            PreferenceManager.getDefaultSharedPreferences(this)
        return preferences.getString("token", "")
    }

    private fun saveLogin(login: String?) {
        if (!TextUtils.isEmpty(login)) {
            val preferences =
                PreferenceManager.getDefaultSharedPreferences(this)
            preferences.edit().putString("login", login).apply()
        }
    }

    private fun savePassword(password: String?) {
        if (!TextUtils.isEmpty(password)) {
            val preferences =
                PreferenceManager.getDefaultSharedPreferences(this)
            preferences.edit().putString("password", password).apply()
        }
    }

    private fun saveToken(token: String) {
        // The token is set on RestManager for the requests that follow, and it is also saved so
        // the next launch can log in automatically.
        RestManager.authToken = token
        val preferences =
            PreferenceManager.getDefaultSharedPreferences(this)
        preferences.edit().putString("token", token).apply()
    }

    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish takes the login screen off the back stack, so Back does not return to it.
        finish()
    }

    private fun dialogError() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_ok)
        dialog.setCancelable(false)
        // The transparent window background lets only the dialog_ok layout's own background show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnOk = dialog.findViewById<Button>(R.id.btn_ok)
        val tvInfo = dialog.findViewById<TextView>(R.id.tv_info)
        // The text is always the fixed auth_error string; the view model's message is not shown.
        tvInfo.setText(R.string.auth_error)

        btnOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dialog.dismiss()
            }

        })
        dialog.show()
    }
}
