/*
 * Empty view model with no state or behaviour of its own.
 */
package kz.brivaren.myfamily.ui.create_record

import androidx.lifecycle.ViewModel

class CreateRecordViewModel : ViewModel(){
}
