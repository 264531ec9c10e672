/*
 * Serves interventions under /api/interventions with the same create, update, patch, list, get and
 * delete handlers as the other resources, each passing straight through to the intervention
 * service. It adds a download endpoint that asks the service for the intervention's file and
 * streams it as a PDF attachment. Path ids always overwrite body ids before updates, and empty
 * lookups become 404 through ResponseUtil.
 */
package com.quavetro.jbd.web.rest;

import com.lowagie.text.DocumentException;
import com.quavetro.jbd.service.InterventionService;
import com.quavetro.jbd.service.dto.InterventionDTO;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Optional;

import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.*;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

import tech.jhipster.web.util.PaginationUtil;
import tech.jhipster.web.util.ResponseUtil;

/**
 * REST controller for managing {@link com.quavetro.jbd.domain.Intervention}.
 */
@RestController
@RequestMapping("/api")
public class InterventionResource {

    private final InterventionService interventionService;

    public InterventionResource(InterventionService interventionService) {
        this.interventionService = interventionService;
    }

    /**
     * {@code POST  /interventions} : Create a new intervention.
     */
    @PostMapping("/interventions")
    public ResponseEntity<InterventionDTO> createIntervention(@RequestBody InterventionDTO interventionDTO) throws URISyntaxException, DocumentException, IOException {
        // DocumentException and IOException from the service are not caught here, so they pass on
        // to Spring's exception handling and no 201 is sent.
        InterventionDTO result = interventionService.save(interventionDTO);
        // The Location uses the stored id from the result: id 5 gives /api/interventions/5.
        return ResponseEntity.created(new URI("/api/interventions/" + result.getId())).body(result);
    }

    /**
     * {@code PUT  /interventions/:id} : Updates the intervention with this id.
     */
    @PutMapping("/interventions/{id}")
    public ResponseEntity<InterventionDTO> updateIntervention(@PathVariable Long id, @RequestBody InterventionDTO interventionDTO) {
        // The path id wins over any id in the body, so the URL alone picks the intervention that
        // update rewrites.
        interventionDTO.setId(id);
        return ResponseEntity.ok(interventionService.update(interventionDTO));
    }

    /**
     * {@code PATCH  /interventions/:id} : Partial updates the given fields of the intervention with this id; 404 when there is none.
     */
    @PatchMapping(value = "/interventions/{id}", consumes = { "application/json", "application/merge-patch+json" })
    public ResponseEntity<InterventionDTO> partialUpdateIntervention(@PathVariable Long id, @RequestBody InterventionDTO interventionDTO) {
        // The service loads the stored intervention by this id before merging, so it must be set
        // first.
        interventionDTO.setId(id);
        return ResponseUtil.wrapOrNotFound(interventionService.partialUpdate(interventionDTO));
    }

    /**
     * {@code GET  /interventions} : get a page of the interventions, with its total and links in the headers.
     */
    @GetMapping("/interventions")
    public ResponseEntity<List<InterventionDTO>> getAllInterventions(Pageable pageable) {
        // Spring Data's web support binds the Pageable from the page, size and sort query
        // parameters.
        Page<InterventionDTO> page = interventionService.findAll(pageable);
        // The paging headers are built from the current request URL, keeping its other query
        // parameters in the links.
        HttpHeaders headers = PaginationUtil.generatePaginationHttpHeaders(ServletUriComponentsBuilder.fromCurrentRequest(), page);
        // Only the content list forms the body; the totals travel in the headers.
        return ResponseEntity.ok().headers(headers).body(page.getContent());
    }

    /**
     * {@code GET  /interventions/:id} : get the intervention with this id; 404 when there is none.
     */
    @GetMapping("/interventions/{id}")
    public ResponseEntity<InterventionDTO> getIntervention(@PathVariable Long id) {
        return ResponseUtil.wrapOrNotFound(interventionService.findOne(id));
    }

    /**
     * {@code DELETE  /interventions/:id} : delete the intervention with this id.
     */
    @DeleteMapping("/interventions/{id}")
    public ResponseEntity<Void> deleteIntervention(@PathVariable Long id) {
        // A 204 follows only when delete returns normally; exceptions propagate instead.
        interventionService.delete(id);
        return ResponseEntity.noContent().build();
    }

    /**
     * {@code GET  /interventions/:id/download} : the intervention's report, as a PDF attachment; 404 when there is none.
     */
    @GetMapping("/interventions/{id}/download")
    public ResponseEntity<Resource> downloadIntervention(@PathVariable Long id) throws DocumentException, IOException {
        // The headers are prepared before the lookup but are used only on success; the 404 path
        // discards them.
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_PDF);
        // The attachment's file name follows the path id, so id 42 downloads as
        // intervention-42.pdf.
        headers.setContentDisposition(ContentDisposition.attachment().filename("intervention-" + id + ".pdf").build());
        // A null from download(id) becomes an empty Optional and therefore a 404. Any other value
        // is wrapped in a FileSystemResource, whose file content is written as the response body
        // under the PDF headers.
        return ResponseUtil.wrapOrNotFound(Optional.ofNullable(interventionService.download(id)).map(FileSystemResource::new), headers);
    }
}
