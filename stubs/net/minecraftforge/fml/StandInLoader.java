package net.minecraftforge.fml;
/** Stand-in for Forge's mod loader (host): loads the mod from mods.toml as FML does, and runs a small world. */

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class StandInLoader {
    private static boolean loaded;

    public static synchronized void load(Dist dist) throws Exception {
        if (loaded) return;
        ClassLoader loader = StandInLoader.class.getClassLoader();
        URL toml = loader.getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/mods.toml");
        List<String> modIds = new ArrayList<>();
        Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
        while (m.find()) modIds.add(m.group(1));

        Path root = toml.getProtocol().equals("jar")
                ? FileSystems.newFileSystem(toml.toURI(), Map.of()).getPath("/")
                : Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(p).toString().replace('/', '.').replaceAll("\\.class$", "");
                classes.add(Class.forName(name, false, loader));
            }
        }
        // Uses only the first @Mod class met in file-walk order; Forge loads each mod that
        // mods.toml lists.
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod class"));
        String modId = modClass.getAnnotation(Mod.class).value();
        if (!modIds.contains(modId)) throw new IllegalStateException("mods.toml declares no modId " + modId);

        IEventBus modBus = new IEventBus();
        FMLJavaModLoadingContext.get().modEventBus = modBus;
        modClass.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Skips subscribers whose modid is left empty; Forge fills an empty modid with the
            // owning mod's id.
            if (sub != null && sub.modid().equals(modId) && Arrays.asList(sub.value()).contains(dist))
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        // Posts one RegisterEvent for all registries; Forge posts one per registry.
        modBus.post(new RegisterEvent());
        modBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new RegisterKeyMappingsEvent());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
        }
        loaded = true;
    }

    public static void main(String[] args) throws Exception {
        load(Dist.CLIENT);
        ServerLevel level = new ServerLevel();
        ServerPlayer player = EntityType.f_20532_.m_20615_(level);
        player.m_6034_(0, 64, 10);
        Zombie zombie = EntityType.f_20501_.m_20615_(level);
        zombie.m_6034_(0, 64, 0);
        level.m_7967_(player);
        level.m_7967_(zombie);
        for (int i = 0; i < 5; i++) level.tick();
        System.out.println("Zombie max health: " + zombie.m_21233_() + ", health: " + zombie.m_21223_());
        zombie.f_21345_.m_148105_().forEach(g -> System.out.println("Goal " + g.getPriority() + ": " + g.m_26015_().getClass().getSimpleName()));
        zombie.f_21346_.m_148105_().forEach(g -> System.out.println("Target goal " + g.getPriority() + ": " + g.m_26015_().getClass().getSimpleName()));
        System.out.println("Zombie target: " + (zombie.m_5448_() == player ? "the player" : zombie.m_5448_()));
    }
}
