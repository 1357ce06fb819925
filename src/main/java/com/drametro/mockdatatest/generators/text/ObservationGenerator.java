/*
 * Returns one of six fixed Portuguese service-note sentences, picked by RandomUtils.selecionar
 * with the context's random source.
 */
package com.drametro.mockdatatest.generators.text;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;
import com.drametro.mockdatatest.core.RandomUtils;

import java.util.List;

/**
 * Generates observation statements typical of customer service notes.
 */
public final class ObservationGenerator implements MockGenerator<String> {

    /**
     * The list is immutable because it is built with List.of, and its entries are plain ASCII
     * without accents; adding one here widens the possible outputs.
     */
    private static final List<String> OBS = List.of(
            "Cliente solicitou contato para atualizacao cadastral.",
            "Necessario confirmar endereco para entrega.",
            "Aguardando documentacao complementar.",
            "Preferencia por atendimento via WhatsApp.",
            "Reclamacao registrada e encaminhada ao setor responsavel.",
            "Pedido de cancelamento pendente de aprovacao."
    );

    @Override
    public String gerar(final MockGenerationContext context) {
        return RandomUtils.selecionar(context.aleatorio(), OBS);
    }
}
