// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.EventBus;

public class DeferredRegister<T> {
    private final List<RegistryObject<?>> entries = new ArrayList<>();

    public static <T> DeferredRegister<T> create(String registry, String modid) { return new DeferredRegister<>(); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(supplier);
        entries.add(entry);
        return entry;
    }

    /**
     * Creates entries now and ignores the bus; Forge waits for its registry event.
     */
    public void register(EventBus bus) { entries.forEach(RegistryObject::create); }
}
