/*
 * Empty binder built from a CheckNewService; it keeps no reference to the service and adds no
 * methods.
 */
package unnamed;

import android.os.Binder;

import com.valvavex.jiaju.client1582500.CheckNewService;

public final class ServiceBinder extends Binder {
   public ServiceBinder(CheckNewService service) {
   }
}
