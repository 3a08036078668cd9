// A plain stand-in for the install4j installer, which install4j's compiler makes and no
// registry serves (the runtime's own context needs that compiled installer's configuration).
// It keeps installer variables, the unattended flag and installation components, and its main
// does the installer's part: it loads a script class by name and calls it as the installer does.
import com.install4j.api.context.InstallationComponentSetup;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class Installer {
   final Map<String, Object> variables = new HashMap<>();
   final Map<String, InstallationComponentSetup> components = new HashMap<>();
   boolean unattended;

   Installer() {
      boolean[] selected = {false};
      components.put("34", proxy(InstallationComponentSetup.class, (proxy, method, args) -> {
         switch (method.getName()) {
            case "setSelected": selected[0] = (Boolean)args[0]; return null;
            case "isSelected": return selected[0];
            case "toString": return "component 34, " + (selected[0] ? "selected" : "not selected");
            default: throw new UnsupportedOperationException(method.getName());
         }
      }));
   }

   InstallerContext context() {
      return proxy(InstallerContext.class, (proxy, method, args) -> {
         switch (method.getName()) {
            case "getVariable": return variables.get(args[0]);
            case "getBooleanVariable": return Boolean.valueOf(String.valueOf(variables.get(args[0])));
            case "setVariable": variables.put((String)args[0], args[1]); return null;
            case "isUnattended": return unattended;
            case "getInstallationComponentById": return components.get(args[0]);
            // Any other context method throws UnsupportedOperationException in this stub, unlike
            // install4j's context, which implements them.
            default: throw new UnsupportedOperationException(method.getName());
         }
      });
   }

   private static <T> T proxy(Class<T> type, InvocationHandler handler) {
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
   }

   public static void main(String[] args) throws Exception {
      Installer installer = new Installer();
      for (int i = 1; i < args.length; i++) {
         if (args[i].equals("-q")) {
            installer.unattended = true;
         } else if (args[i].startsWith("-V") && args[i].contains("=")) {
            String[] variable = args[i].substring(2).split("=", 2);
            installer.variables.put(variable[0], variable[1]);
         } else {
            System.err.println("unknown option " + args[i] + "; usage: <script class> [-q] [-Vname=value]...");
            System.exit(1);
         }
      }
      Script script = (Script)Class.forName(args[0]).getDeclaredConstructor().newInstance();
      System.out.println(script.evaluate(installer.context(), null, null));
      System.out.println(installer.components.get("34"));
   }
}
