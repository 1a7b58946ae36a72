/*
 * Pairs a model class with the initializer taken from InitializerFunction.INITIALIZER, which
 * ViewModelInitializerFactory calls when the requested class equals modelClass.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel.InitializerFunction
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

class ViewModelInitializer<T : ViewModel>(modelClass: ClassReference) {
    val modelClass: KClass<*> = modelClass

    @Suppress("UNCHECKED_CAST")
    val initializer: Function1<CreationExtras, T>? = InitializerFunction.INITIALIZER as Function1<CreationExtras, T>?
}
