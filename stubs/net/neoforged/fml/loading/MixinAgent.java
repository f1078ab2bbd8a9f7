// Stand-in for the launcher's Mixin service: a java agent running the real Mixin weaver, with the configs
// named in META-INF/neoforge.mods.toml, on each class loaded after it.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class MixinAgent extends MixinServiceAbstract
        implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private IConsumer<Phase> phaseConsumer;
    private IMixinTransformer transformer;

    public static void premain(String args, Instrumentation instrumentation) throws IOException {
        System.setProperty("mixin.service", MixinAgent.class.getName());
        MixinBootstrap.init();
        try (InputStream toml = ClassLoader.getSystemResourceAsStream("META-INF/neoforge.mods.toml")) {
            // Any config = "..." anywhere in the file counts, in whatever table it sits; NeoForge
            // reads only the config keys of its [[mixins]] entries.
            Matcher config = Pattern.compile("config\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.readAllBytes()));
            while (config.find())
                Mixins.addConfiguration(config.group(1));
        }
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.SERVER);
        MixinAgent service = (MixinAgent) MixinService.getService();
        service.phaseConsumer.accept(Phase.DEFAULT);
        service.transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
        instrumentation.addTransformer(service);
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain,
            byte[] bytes) {
        try {
            String name = className.replace('/', '.');
            return transformer.transformClassBytes(name, name, bytes);
        } catch (Throwable t) {
            // The JVM drops a transformer's exception and loads the class unwoven; bad bytes fail the load.
            t.printStackTrace();
            return new byte[4];
        }
    }

    @Override
    public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
        this.phaseConsumer = phaseConsumer;
    }

    // Warnings and errors only, on stderr: stdout may be a test runner's channel.
    @Override
    protected ILogger createLogger(String name) {
        return new LoggerAdapterConsole(name) {
            @Override
            public void log(Level level, String message, Object... params) {
                if (level.compareTo(Level.WARN) <= 0)
                    super.log(level, message, params);
            }

            @Override
            public void log(Level level, String message, Throwable t) {
                if (level.compareTo(Level.WARN) <= 0)
                    super.log(level, message, t);
            }
        };
    }

    @Override public String getName() { return "HungerHealth stand-in"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    /**
     * Resources, like classes below, come only from the system class loader, not from a launcher's
     * own layers of loaders.
     */
    @Override public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    @Override public URL[] getClassPath() { return new URL[0]; }

    @Override
    public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
        return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
    }

    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
        // Read from the system class path.
        ClassNode node = new ClassNode();
        // ClassReader(String) reads the class file as the system class loader finds it, so
        // runTransformers is ignored and no transformer or mixin has touched the bytes returned.
        new ClassReader(name).accept(node, readerFlags);
        return node;
    }

    @Override public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true); }
    @Override public ClassNode getClassNode(String name, boolean run) throws IOException { return getClassNode(name, run, 0); }

    private record Key(String name) implements IPropertyKey {
    }

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    @Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        return (T) PROPERTIES.getOrDefault(key, defaultValue);
    }

    @Override
    public String getPropertyString(IPropertyKey key, String defaultValue) {
        return Objects.toString(PROPERTIES.get(key), defaultValue);
    }
}
