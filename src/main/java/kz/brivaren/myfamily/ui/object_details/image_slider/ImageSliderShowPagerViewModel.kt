/*
 * Empty view model that each image page binds to its layout as vm.
 */
package kz.brivaren.myfamily.ui.object_details.image_slider

import androidx.lifecycle.ViewModel

class ImageSliderShowPagerViewModel : ViewModel() {

}
