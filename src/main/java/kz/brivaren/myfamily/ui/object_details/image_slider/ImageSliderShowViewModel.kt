/*
 * Empty view model with no state or behavior of its own.
 */
package kz.brivaren.myfamily.ui.object_details.image_slider

import androidx.lifecycle.ViewModel

class ImageSliderShowViewModel : ViewModel() {

}
