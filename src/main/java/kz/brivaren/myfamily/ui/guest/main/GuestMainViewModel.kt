/*
 * Holds no state or logic; the activity binds it to its layout.
 */
package kz.brivaren.myfamily.ui.guest.main

import androidx.lifecycle.ViewModel

class GuestMainViewModel: ViewModel() {
}
