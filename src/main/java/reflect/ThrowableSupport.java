/*
 * Finds the public Throwable.addSuppressed method that takes one Throwable, once, during class
 * initialization, and keeps it in addSuppressedMethod. The field stays null when no match is
 * found.
 */
package reflect;

import com.google.android.material.datepicker.e_2;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableSupport {
   public static final Method addSuppressedMethod;

   static {
      Method[] methods = Throwable.class.getMethods();
      Intrinsics.checkNotNull(methods);
      Method found = null;
      for (Method method : methods) {
         if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
            Class[] parameterTypes = method.getParameterTypes();
            e_2.p(parameterTypes, "getParameterTypes(...)");
            Object parameterType;
            if (parameterTypes.length == 1) {
               parameterType = parameterTypes[0];
            } else {
               parameterType = null;
            }

            // Any overload with a different parameter count gets a null parameterType, so the
            // equality test rejects it and the scan continues.
            if (Intrinsics.areEqual(parameterType, Throwable.class)) {
               found = method;
               break;
            }
         }
      }

      addSuppressedMethod = found;

      // getSuppressed is looked up as well, but the result is not kept
      for (Method method : methods) {
         if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
            break;
         }
      }
   }
}
