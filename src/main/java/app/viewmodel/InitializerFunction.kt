package app.viewmodel

/**
 * Mode 0 makes a new HideMediaDaoImpl on every call; any other mode returns options.second.
 */
class InitializerFunction(val mode: Int) : Function1<Any?, Any?> {


    override fun invoke(p1: Any?): Any? {
        return when(mode){
            0 ->{
                // The argument is only cast, not used, and the cast throws if the type does not
                // match.
                p1 as androidx.lifecycle.viewmodel.CreationExtras

                HideMediaDaoImpl()
            }


            else -> {
                val options = p1 as kotlin.Pair<*, *>

                options.second as String?
            }
        }
    }

    companion object{

        @JvmField
        val INITIALIZER = InitializerFunction(0)

        @JvmField
        val TEXT_SELECTOR = InitializerFunction(1)
    }

}
