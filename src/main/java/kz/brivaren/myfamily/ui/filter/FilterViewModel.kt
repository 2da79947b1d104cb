/*
 * An empty view model, bound to the filter activity's layout as vm.
 */
package kz.brivaren.myfamily.ui.filter

import androidx.lifecycle.ViewModel

class FilterViewModel : ViewModel()
