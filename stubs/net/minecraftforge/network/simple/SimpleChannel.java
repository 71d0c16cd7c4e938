package net.minecraftforge.network.simple;
/** Stand-in for Forge's SimpleChannel: a loopback from the client to the integrated server. */

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final Predicate<String> clientAccepts;
    private final Predicate<String> serverAccepts;
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();
    private ServerPlayer connected;

    public SimpleChannel(Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
        this.clientAccepts = clientAccepts;
        this.serverAccepts = serverAccepts;
    }

    /**
     * Ignores the id, which Forge writes as each packet's discriminator.
     */
    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, new Message<>(encoder, decoder, handler));
    }

    public boolean connect(ServerPlayer player, String peerVersion) {
        boolean accepted = clientAccepts.test(peerVersion) && serverAccepts.test(peerVersion);
        connected = accepted ? player : null;
        return accepted;
    }

    @SuppressWarnings("unchecked")
    public <M> void sendToServer(M msg) {
        Message<M> message = (Message<M>) messages.get(msg.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        message.encoder().accept(msg, buf);
        NetworkEvent.Context context = new NetworkEvent.Context(connected);
        message.handler().accept(message.decoder().apply(buf), () -> context);
    }
}
