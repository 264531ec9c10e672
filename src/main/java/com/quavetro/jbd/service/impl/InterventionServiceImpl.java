/*
 * Handles interventions, the root of the floor, tier and room tree, for callers that work in DTOs,
 * and renders one intervention as a PDF report. Writes convert the whole DTO to entities and save
 * with cascading through floors, tiers and rooms; partialUpdate changes the loaded intervention in
 * place and relinks its floors. download reads the stored tree inside a read-only transaction, so
 * the lazily loaded collections can be walked while the report is written.
 */
package com.quavetro.jbd.service.impl;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.quavetro.jbd.domain.Floor;
import com.quavetro.jbd.domain.Intervention;
import com.quavetro.jbd.domain.Room;
import com.quavetro.jbd.domain.Tier;
import com.quavetro.jbd.repository.InterventionRepository;
import com.quavetro.jbd.service.InterventionService;
import com.quavetro.jbd.service.dto.InterventionDTO;
import com.quavetro.jbd.service.mapper.InterventionMapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service Implementation for managing {@link Intervention}.
 */
@Service
@Transactional
public class InterventionServiceImpl implements InterventionService {

    private final InterventionRepository interventionRepository;

    private final InterventionMapper interventionMapper;

    public InterventionServiceImpl(InterventionRepository interventionRepository, InterventionMapper interventionMapper) {
        this.interventionRepository = interventionRepository;
        this.interventionMapper = interventionMapper;
    }

    @Override
    public InterventionDTO save(InterventionDTO interventionDTO) throws DocumentException, IOException {
        // Creation shares the update path, so a DTO whose id is set updates that row rather than
        // adding one; the checked exceptions declared here are never thrown on this path.
        return update(interventionDTO);
    }

    @Override
    public InterventionDTO update(InterventionDTO interventionDTO) {
        Intervention intervention = interventionMapper.toEntity(interventionDTO);
        // The save cascades to floors, tiers and rooms, so the whole tree is stored in one call.
        intervention = interventionRepository.save(intervention);
        return interventionMapper.toDto(intervention);
    }

    @Override
    public Optional<InterventionDTO> partialUpdate(InterventionDTO interventionDTO) {
        // Empty when no intervention has the DTO's id; otherwise the loaded intervention is
        // changed, relinked, saved and converted back.
        return interventionRepository
            .findById(interventionDTO.getId())
            .map(existingIntervention -> {
                interventionMapper.partialUpdate(existingIntervention, interventionDTO);
                // The mapper refills the floor set in place, so the floors it brings are linked here.
                return existingIntervention.floors(existingIntervention.getFloors());
            })
            .map(interventionRepository::save)
            .map(interventionMapper::toDto);
    }

    @Override
    @Transactional(readOnly = true)
    public Page<InterventionDTO> findAll(Pageable pageable) {
        return interventionRepository.findAll(pageable).map(interventionMapper::toDto);
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<InterventionDTO> findOne(Long id) {
        return interventionRepository.findById(id).map(interventionMapper::toDto);
    }

    @Override
    public void delete(Long id) {
        // Deletion cascades to every floor, tier and room of the intervention.
        interventionRepository.deleteById(id);
    }

    /**
     * Writes the intervention's report, with its floors, tiers and rooms, to a temporary PDF file;
     * null when there is no intervention with this id.
     */
    @Override
    @Transactional(readOnly = true)
    public File download(Long id) throws DocumentException, IOException {
        // The read-only transaction keeps the session open, so getFloors, getTiers and getRooms
        // below can still load their collections lazily.
        Intervention intervention = interventionRepository.findById(id).orElse(null);
        if (intervention == null) {
            return null;
        }
        // Gives each call a fresh name in the system temp folder, for example intervention-7-
        // followed by generated characters and .pdf, so concurrent downloads of the same id never
        // overwrite each other.
        File file = File.createTempFile("intervention-" + id + "-", ".pdf");
        // The file is removed only when the JVM exits, so each call leaves one file on disk until
        // then.
        file.deleteOnExit();
        Document document = new Document();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The writer must be attached before open, so that everything added to the document is
            // written to this stream.
            PdfWriter.getInstance(document, out);
            document.open();
            document.add(new Paragraph("Intervention " + id));
            document.add(new Paragraph("Type: " + intervention.getType()));
            document.add(new Paragraph("Start: " + intervention.getStart()));
            document.add(new Paragraph("Finish: " + intervention.getFinish()));
            document.add(new Paragraph("Raison: " + intervention.getRaison()));
            document.add(new Paragraph("Unit number: " + intervention.getUnitNumber()));
            document.add(new Paragraph("Creation date: " + intervention.getCreationDate()));
            document.add(new Paragraph("Email: " + intervention.getEmail()));
            // Walks the tree depth first, indenting four spaces per level: a floor with two tiers
            // of three rooms each gives one floor line, then each tier's line followed by its
            // three room lines, nine paragraphs in all.
            for (Floor floor : intervention.getFloors()) {
                document.add(new Paragraph("Floor " + floor.getName()));
                for (Tier tier : floor.getTiers()) {
                    document.add(new Paragraph("    Tier " + tier.getName() + ": " + (tier.isChecked() ? "checked" : "not checked")));
                    for (Room room : tier.getRooms()) {
                        document.add(new Paragraph("        Room " + room.getName() + ": " + (room.isChecked() ? "checked" : "not checked")));
                    }
                }
            }
            // Closing the document finishes the PDF on the stream before the try block closes the
            // file, so the caller gets a complete file.
            document.close();
        }
        return file;
    }
}
