/*
 * Walks the profile tab of MainActivity for a logged-in user. It checks the user fields on screen,
 * then sets an avatar through the crop flow and removes it, each time comparing the view model
 * with what the server returns. avatarDialogButton taps the avatar on every call, so each action
 * starts from a freshly shown dialog. The load button is pressed once while the camera and storage
 * permissions are absent and once after they are granted, covering both of its paths.
 */
package kz.brivaren.myfamily

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.theartofdev.edmodo.cropper.CropImage

import java.awt.image.BufferedImage
import java.io.File

import javax.imageio.ImageIO

import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.ui.MainActivity
import kz.brivaren.myfamily.ui.profile.ProfileFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ProfileTest : AppTest() {

    private fun avatarDialogButton(fragment: ProfileFragment, id: Int): View {
        fragment.binding.avatar.performClick()
        return ShadowDialog.getLatestDialog().findViewById(id)
    }

    @Test
    fun profileShowsTheUserAndChangesThenRemovesTheAvatar() {
        login()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_profile
        val fragment = activity.profileFragment
        // The fragment is brought up by the navigation selection, and the wait covers both its
        // view and the user loaded into its view model.
        waitUntil { fragment.view != null && fragment.mViewModel.data.value?.id != null }
        val user = fragment.mViewModel.data
        assertEquals(listOf("Серикова Айгуль Маратовна", "87011234567", "aigul.serikova@example.kz",
            "Социальный работник", "Инспектор"), texts(fragment.view!!))
        // A user with no avatar is held with an empty photo string.
        assertEquals("", user.value!!.photo)

        // Without the camera and storage permissions the cropper waits for them.
        avatarDialogButton(fragment, R.id.load_avatar).performClick()
        // Robolectric records a permission request as a started-for-result intent with this
        // action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
            shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.CAMERA))

        // Granted on the application, so the next tap on the load button finds all three
        // permissions.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        avatarDialogButton(fragment, R.id.load_avatar).performClick()
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, crop.intent.action)
        val jpeg = File(activity.cacheDir, "cropped.jpg")
        // A real 120×120 JPEG is written to the cache directory, so the crop result points at a
        // file that can be decoded and uploaded.
        ImageIO.write(BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB), "jpg", jpeg)
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg)))
        // Waits until the view model holds the uploaded photo's server path, which starts with
        // files/.
        waitUntil { user.value!!.photo!!.startsWith("files/") }
        assertEquals(user.value!!.photo, RestManager.getRetrofitMethods(true).getUser().blockingFirst().photo)

        avatarDialogButton(fragment, R.id.remove_avatar).performClick()
        waitUntil { user.value!!.photo == "" }
        // After removal the server returns null for the photo, while the view model shows an empty
        // string.
        assertEquals(null, RestManager.getRetrofitMethods(true).getUser().blockingFirst().photo)
    }
}
