/*
 * An empty view model, bound to the grid layout as vm, that holds no state.
 */
package kz.brivaren.myfamily.ui.object_details.image_slider

import androidx.lifecycle.ViewModel

class ImageSliderGridViewModel : ViewModel()
